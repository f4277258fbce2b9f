package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingAdditionalChargesEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingAdditionalCharges
import javax.inject.Inject

internal class OnlineOrderingAdditionalChargesMapper @Inject constructor() :
    Mapper<OnlineOrderingAdditionalChargesEntity, OnlineOrderingAdditionalCharges> {

    /**
     * Renames the entity's servicePrice and deliveryPrice to service and delivery; values pass
     * through without conversion or defaulting.
     */
    override fun invoke(type: OnlineOrderingAdditionalChargesEntity): OnlineOrderingAdditionalCharges =
        OnlineOrderingAdditionalCharges(
            service = type.servicePrice,
            delivery = type.deliveryPrice
        )
}
