/*
 * Turns a prepare-payment response entity into the PreparePayment domain model. Scalar fields such
 * as order id, payment keys, prices, loyalty stamp counts and contact details are copied
 * unchanged. The two nested structures go to injected mappers: each entry in items goes through
 * PreparePaymentMenuItemMapper, and the optional deliveryAddress goes through
 * PreparePaymentAddressMapper.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.PreparePaymentEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.PreparePayment
import javax.inject.Inject

/**
 * Converts the prepare-payment response into the domain model, field by field.
 */
class OnlineOrderingPreparePaymentMapper @Inject constructor(
    private val preparePaymentMenuItemMapper: PreparePaymentMenuItemMapper,
    private val preparePaymentAddressMapper: PreparePaymentAddressMapper,
) : Mapper<PreparePaymentEntity, PreparePayment> {
    /**
     * A null deliveryAddress stays null through ?.let, so the address mapper is called only with a
     * value. An empty items list yields an empty list, and items keep their order. Prices,
     * discount and tip are not recalculated, so totalPrice is exactly what the entity carried.
     */
    override fun invoke(type: PreparePaymentEntity) = PreparePayment(
        orderId = type.orderId,
        customer = type.customer,
        ephemeralKey = type.ephemeralKey,
        paymentIntent = type.paymentIntent,
        publishableKey = type.publishableKey,
        subTotalPrice = type.subTotalPrice,
        servicePrice = type.servicePrice,
        deliveryPrice = type.deliveryPrice,
        smallOrderFee = type.smallOrderFee,
        discountPrice = type.discountPrice,
        totalPrice = type.totalPrice,
        promoCode = type.promoCode,
        remainingAmountToNextStamp = type.remainingAmountToNextStamp,
        earnedStampsCount = type.earnedStampsCount,
        orderType = type.orderType,
        userEmail = type.userEmail,
        userContactNumber = type.userContactNumber,
        estimatedDeliveryTime = type.estimatedDeliveryTime,
        estimatedPickupTime = type.estimatedPickupTime,
        items = type.items.map(preparePaymentMenuItemMapper::invoke),
        deliveryAddress = type.deliveryAddress?.let(preparePaymentAddressMapper::invoke),
        appShowingEta = type.appShowingEta,
        rewardId = type.rewardId,
        rewardApplied = type.rewardApplied,
        tip = type.tip
    )
}
