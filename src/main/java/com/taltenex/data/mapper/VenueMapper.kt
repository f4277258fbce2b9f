/*
 * Converts venues between VenueEntity and the domain Venue, copying most fields directly. The
 * entity stores coordinates as separate latitude and longitude values, while the domain holds them
 * as one Location. Opening hours are converted element by element through the injected
 * OpeningHourEntityMapper, so this mapper cannot be built without that mapper.
 */
package com.taltenex.data.mapper

import com.taltenex.core.models.Location
import com.taltenex.data.entity.VenueEntity
import com.taltenex.domain.model.Venue
import javax.inject.Inject

/**
 * Supplied by injection and used in both directions for the nested opening-hour lists.
 */
class VenueMapper @Inject constructor(
    private val openingHourEntityMapper: OpeningHourEntityMapper
) : BiMapper<VenueEntity, Venue> {
    /**
     * uTimeStamp is not passed to Venue, so the entity's stored value is dropped here; mapToEntity
     * then writes a fixed value for it, so an entity-to-domain-to-entity round trip does not keep
     * it.
     */
    override fun mapFromEntity(type: VenueEntity): Venue {
        return Venue(
                id = type.id,
                name = type.name,
                description = type.description,
                location = Location(type.latitude, type.longitude),
                contactNumber = type.contactNumber,
                active = type.active,
                released = type.released,
                pointLimit = type.pointLimit,
                pointPeriod = type.pointPeriod,
                distanceLimit = type.distanceLimit,
                street = type.street,
                city = type.city,
                country = type.country,
                currency = type.currency,
                zip = type.zip,
                area = type.area,
                timeZone = type.timeZone,
                categories = type.categories,
                beacons = type.beacons,
                orderLink = type.orderLink,
                openingHours = type.openingHours.map { openingHourEntityMapper.mapFromEntity(it) },
                image = type.image,
                loyaltySchemeIDs = type.loyaltySchemeIDs
        )
    }

    /**
     * Location is split back through its latitude and longitude properties, reversing the pairing
     * made in mapFromEntity; an empty openingHours list maps to an empty list.
     */
    override fun mapToEntity(type: Venue): VenueEntity {
        return VenueEntity(
                id = type.id,
                name = type.name,
                description = type.description,
                latitude = type.location.latitude,
                longitude = type.location.longitude,
                contactNumber = type.contactNumber,
                active = type.active,
                released = type.released,
                pointLimit = type.pointLimit,
                pointPeriod = type.pointPeriod,
                distanceLimit = type.distanceLimit,
                street = type.street,
                city = type.city,
                country = type.country,
                zip = type.zip,
                area = type.area,
                timeZone = type.timeZone,
                categories = type.categories,
                beacons = type.beacons,
                orderLink = type.orderLink,
                uTimeStamp = "",
                openingHours = type.openingHours.map { openingHourEntityMapper.mapToEntity(it) },
                image = type.image,
                loyaltySchemeIDs = type.loyaltySchemeIDs,
                currency = type.currency
        )
    }
}
