/*
 * Converts the additional-charges entity into its domain model through a single one-way invoke,
 * with no state and no reverse conversion.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingAdditionalChargesEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingAdditionalCharges
import javax.inject.Inject

/**
 * Has no dependencies and holds no state, so its result depends only on the entity passed in.
 */
class OnlineOrderingAdditionalChargesMapper @Inject constructor() :
    Mapper<OnlineOrderingAdditionalChargesEntity, OnlineOrderingAdditionalCharges> {

    /**
     * Copies the entity's servicePrice and deliveryPrice; values pass through without conversion
     * or defaulting.
     */
    override fun invoke(type: OnlineOrderingAdditionalChargesEntity): OnlineOrderingAdditionalCharges =
        OnlineOrderingAdditionalCharges(
            servicePrice = type.servicePrice,
            deliveryPrice = type.deliveryPrice
        )
}
