/*
 * Converts venues between VenueEntity and the cached CachedVenue, copying most fields by name and
 * reshaping two of them. The list of loyalty scheme ids is cut to a single id for the cache and
 * rebuilt as a one-element list on the way back. The integer currency code is turned into an enum
 * through convertIntCurrencyToEnum and the injected CachedCurrencyTypeMapper. A round trip does
 * not restore the original scheme list when it holds several ids or none.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedVenue
import com.taltenex.cache.mapper.online_ordering.CachedCurrencyTypeMapper
import com.taltenex.data.entity.VenueEntity
import com.taltenex.data.enums.convertIntCurrencyToEnum
import javax.inject.Inject

class CachedVenueMapperBiMapper @Inject constructor(
    private val cachedCurrencyTypeMapper: CachedCurrencyTypeMapper
): BiMapper<VenueEntity, CachedVenue> {
    override fun mapFromEntity(type: VenueEntity): CachedVenue {
        // Only the first loyalty scheme id is kept, and an empty list gives 0; for example, ids
        // [3, 7] are cached as 3.
        return CachedVenue(
            id = type.id,
            name = type.name,
            description = type.description,
            latitude = type.latitude,
            longitude = type.longitude,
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
            image = type.image,
            beacons = type.beacons,
            orderLink = type.orderLink,
            uTimeStamp = type.uTimeStamp,
            openingHours = type.openingHours,
            loyaltySchemeId = type.loyaltySchemeIDs.firstOrNull() ?: 0,
            currency = cachedCurrencyTypeMapper.mapToEntity(convertIntCurrencyToEnum(type.currency))
        )
    }

    override fun mapToEntity(type: CachedVenue): VenueEntity {
        // loyaltySchemeIDs comes back as a single-element list, so the [3, 7] example returns [3]
        // and an empty original returns [0]. Currency is the cached enum's ordinal, so reordering
        // that enum's constants changes the integer given back.
        return VenueEntity(
            id = type.id,
            name = type.name,
            description = type.description,
            latitude = type.latitude,
            longitude = type.longitude,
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
            image = type.image,
            beacons = type.beacons,
            orderLink = type.orderLink,
            uTimeStamp = type.uTimeStamp,
            openingHours = type.openingHours,
            loyaltySchemeIDs = listOf(type.loyaltySchemeId),
            currency = type.currency.ordinal
        )
    }
}
