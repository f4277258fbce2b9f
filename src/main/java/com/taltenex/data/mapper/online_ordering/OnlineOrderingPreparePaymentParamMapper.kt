/*
 * Builds the prepare-payment request entity from the domain PreparePaymentParam. It copies scalar
 * fields as they are and uses the mapToEntity functions of the address and basket mappers for the
 * nested delivery address and basket lines.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.PreparePaymentParamEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.data.mapper.OnlineOrderingAddressMapper
import com.taltenex.domain.params.online_ordering.PreparePaymentParam
import javax.inject.Inject

/**
 * Maps in the opposite direction to the response mapper, from the domain param to the request
 * entity.
 */
class OnlineOrderingPreparePaymentParamMapper @Inject constructor(
    private val addressMapper: OnlineOrderingAddressMapper,
    private val onlineOrderingBasketsWithModifiersMapper: OnlineOrderingBasketsWithModifiersMapper,
) : Mapper<PreparePaymentParam, PreparePaymentParamEntity> {
    /**
     * deliveryAddress is mapped only when it is non-null. Each basket line in items is mapped in
     * order, so the request keeps the basket's item order. subTotal, tax, serviceCharge, total and
     * totalItems are copied rather than recomputed, so the caller must supply figures that agree
     * with each other.
     */
    override fun invoke(type: PreparePaymentParam) = PreparePaymentParamEntity(
        delivery = type.delivery,
        tip = type.tip,
        deliveryAddress = type.deliveryAddress?.let(addressMapper::mapToEntity),
        discount = type.discount,
        distance = type.distance,
        orderId = type.orderId,
        items = type.items.map(onlineOrderingBasketsWithModifiersMapper::mapToEntity),
        orderNote = type.orderNote,
        orderType = type.orderType,
        promoCode = type.promoCode,
        orderTime = type.orderTime,
        serviceCharge = type.serviceCharge,
        subTotal = type.subTotal,
        tax = type.tax,
        total = type.total,
        totalItems = type.totalItems,
        userContactNumber = type.userContactNumber,
        userEmail = type.userEmail,
        userId = type.userId,
        venueId = type.venueId,
        rewardId = type.rewardId
    )
}
