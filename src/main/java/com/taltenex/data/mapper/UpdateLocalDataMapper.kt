/*
 * Carries the minimum and preferred version values between UpdateLocalDataEntity and the domain
 * UpdateLocalData, unchanged in both directions.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.UpdateLocalDataEntity
import com.taltenex.domain.model.UpdateLocalData
import javax.inject.Inject

class UpdateLocalDataMapper @Inject constructor() :
    BiMapper<UpdateLocalDataEntity, UpdateLocalData> {
    /**
     * Both constructors must take minVersion first and preferredVersion second, since the values
     * are passed by position.
     */
    override fun mapFromEntity(type: UpdateLocalDataEntity): UpdateLocalData {
        return UpdateLocalData(
                type.minVersion,
                type.preferredVersion
        )
    }

    override fun mapToEntity(type: UpdateLocalData): UpdateLocalDataEntity {
        return UpdateLocalDataEntity(
                type.minVersion,
                type.preferredVersion
        )
    }
}
