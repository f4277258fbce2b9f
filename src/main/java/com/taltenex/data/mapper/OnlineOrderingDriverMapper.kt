/*
 * Copies deliveryType, name and phone between the driver entity and the domain driver, unchanged
 * in both directions.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingDriverEntity
import com.taltenex.domain.model.OnlineOrderingDriver

import javax.inject.Inject

/**
 * Neither method defaults or alters a value, so a round trip yields the same three arguments.
 */
class OnlineOrderingDriverMapper @Inject constructor(): BiMapper<OnlineOrderingDriverEntity, OnlineOrderingDriver> {
    override fun mapFromEntity(type: OnlineOrderingDriverEntity): OnlineOrderingDriver {
        return OnlineOrderingDriver(
            deliveryType = type.deliveryType,
            name = type.name,
            phone = type.phone
        )
    }

    /**
     * Keep this argument list in step with mapFromEntity when fields change.
     */
    override fun mapToEntity(type: OnlineOrderingDriver): OnlineOrderingDriverEntity {
        return OnlineOrderingDriverEntity(
            deliveryType = type.deliveryType,
            name = type.name,
            phone = type.phone
        )
    }
}
