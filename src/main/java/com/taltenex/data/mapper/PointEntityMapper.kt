/*
 * Converts stored location points between PointEntity and the domain Point, copying every field
 * unchanged except the point type, which each layer keeps in its own enum.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.PointEntity
import com.taltenex.domain.enum_.PointType
import com.taltenex.domain.model.Point
import javax.inject.Inject

class PointEntityMapper @Inject constructor() : BiMapper<PointEntity, Point> {
    /**
     * Point types cross layers by constant name through valueOf, so both PointType enums need the
     * same names; a name with no match makes valueOf throw IllegalArgumentException.
     */
    override fun mapFromEntity(type: PointEntity): Point {
        return Point(
                type.uid,
                type.deviceID,
                type.time,
                type.latitude,
                type.longitude,
                PointType.valueOf(type.type.name),
                type.venueID,
                type.loyaltySchemeID
        )
    }

    override fun mapToEntity(type: Point): PointEntity {
        return PointEntity(
                uid = type.uid,
                deviceID = type.deviceID,
                time = type.time,
                latitude = type.latitude,
                longitude = type.longitude,
                type = com.taltenex.data.enums.PointType.valueOf(type.type.name),
                venueID = type.venueID,
                loyaltySchemeID = type.loyaltySchemeID
        )
    }

}
