package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.PreparePaymentEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.PreparePayment
import javax.inject.Inject

/**
 * Converts the prepare-payment response into the domain model. Several fields are renamed on the
 * way: servicePrice to serviceCharge, smallOrderFee to smallBasketFee, totalPrice to grand_total,
 * and userContactNumber to userPhoneNumber.
 */
class OnlineOrderingPreparePaymentMapper @Inject constructor(
    private val preparePaymentMenuItemMapper: PreparePaymentMenuItemMapper,
    private val preparePaymentAddressMapper: PreparePaymentAddressMapper,
) : Mapper<PreparePaymentEntity, PreparePayment> {
    /**
     * Items keep their order, and an empty list stays empty. A null deliveryAddress gives a null
     * address, so the address mapper never sees null.
     */
    override fun invoke(type: PreparePaymentEntity) = PreparePayment(
        orderId = type.orderId,
        customer = type.customer,
        ephemeralKey = type.ephemeralKey,
        paymentIntent = type.paymentIntent,
        publishableKey = type.publishableKey,
        subTotalPrice = type.subTotalPrice,
        serviceCharge = type.servicePrice,
        deliveryCharge = type.deliveryPrice,
        smallBasketFee = type.smallOrderFee,
        discount_amount = type.discountPrice,
        grand_total = type.totalPrice,
        promo_code = type.promoCode,
        remainingAmount = type.remainingAmountToNextStamp,
        earnedStampsCount = type.earnedStampsCount,
        orderType = type.orderType,
        userEmail = type.userEmail,
        userPhoneNumber = type.userContactNumber,
        estimatedDeliveryTime = type.estimatedDeliveryTime,
        estimatedPickupTime = type.estimatedPickupTime,
        items = type.items.map(preparePaymentMenuItemMapper::invoke),
        address = type.deliveryAddress?.let(preparePaymentAddressMapper::invoke),
        appShowingEta = type.appShowingEta,
        rewardId = type.rewardId,
        rewardApplied = type.rewardApplied,
        tip = type.tip
    )
}
