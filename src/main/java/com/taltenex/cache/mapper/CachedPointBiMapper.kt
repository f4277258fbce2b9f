/*
 * Converts location points between PointEntity and CachedPoint, storing the PointType enum as its
 * name string and reading it back with valueOf.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedPoint
import com.taltenex.data.entity.PointEntity
import com.taltenex.data.enums.PointType

import javax.inject.Inject

class CachedPointBiMapper @Inject constructor() :
    BiMapper<PointEntity, CachedPoint> {

    /**
     * No id is passed here; mapToEntity reads id back from the stored row.
     */
    override fun mapFromEntity(type: PointEntity): CachedPoint =
        CachedPoint(
            type.uid,
            type.deviceID,
            type.time,
            type.latitude,
            type.longitude,
            type.type.name,
            type.venueID,
            type.loyaltySchemeID
        )

    /**
     * valueOf throws if the stored name matches no PointType constant, for example after one is
     * renamed.
     */
    override fun mapToEntity(type: CachedPoint): PointEntity =
        PointEntity(
            type.id,
            type.uid,
            type.deviceID,
            type.time,
            type.latitude,
            type.longitude,
            PointType.valueOf(type.type),
            type.venueID,
            type.loyaltySchemeID
        )
}
