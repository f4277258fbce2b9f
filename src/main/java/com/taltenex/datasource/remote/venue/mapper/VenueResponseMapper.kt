/*
 * Converts a network VenueResponse into the data layer's VenueEntity. Nullable text becomes an
 * empty string, a missing released flag becomes false, and missing point limits become 0. Missing
 * opening hours become an empty list.
 */
package com.taltenex.datasource.remote.venue.mapper

import com.taltenex.data.entity.OpeningHourEntity
import com.taltenex.data.entity.VenueEntity
import com.taltenex.datasource.remote.venue.response_body.OpeningHour
import com.taltenex.datasource.remote.venue.response_body.VenueResponse
import javax.inject.Inject

class VenueResponseMapper @Inject constructor() {

    /**
     * Arguments are positional, so their order must match the VenueEntity constructor; the
     * remaining fields pass through as received.
     */
    fun invoke(type: VenueResponse): VenueEntity =
        VenueEntity(
            type.id,
            type.name.orEmpty(),
            type.description.orEmpty(),
            type.latitude,
            type.longitude,
            type.contactNumber.orEmpty(),
            type.active,
            type.released ?: false,
            type.pointLimit ?: 0,
            type.pointPeriod ?: 0,
            type.distanceLimit,
            type.street.orEmpty(),
            type.city.orEmpty(),
            type.country.orEmpty(),
            type.zip.orEmpty(),
            type.area.orEmpty(),
            type.timezone.orEmpty(),
            type.categories,
            type.beacons,
            type.orderLink.orEmpty(),
            type.utimestamp,
            type.openingHours?.map(::mapOpeningHour) ?: emptyList(),
            type.images,
            type.loyaltySchemeIds,
            type.currency,
        )

    /**
     * Any type other than exactly "open" counts as closed, and the check is case-sensitive: "open"
     * gives false, while "closed" or "Open" give true.
     */
    private fun mapOpeningHour(openingHour: OpeningHour) =
        OpeningHourEntity(openingHour.type != "open", openingHour.time1, openingHour.time2, openingHour.day)
}
