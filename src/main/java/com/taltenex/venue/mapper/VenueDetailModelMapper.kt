/*
 * Builds the venue detail screen state from a domain Venue. It joins the address parts into one
 * string. It passes each non-holiday opening-hours entry to VenueOpeningHoursModelMapper, so day
 * names and time ranges are formatted there.
 */
package com.taltenex.venue.mapper

import com.taltenex.domain.model.Venue
import com.taltenex.venue.ui.detail.VenueDetailViewState
import javax.inject.Inject

class VenueDetailModelMapper @Inject constructor(
    private val venueOpeningHoursModelMapper: VenueOpeningHoursModelMapper
) : Mapper<Venue, VenueDetailViewState> {
    override fun mapToUi(type: Venue): VenueDetailViewState {
        // Only the first image is used; an empty image list gives an empty string.
        return VenueDetailViewState(
            id = type.id,
            image = type.image.firstOrNull() ?: "",
            name = type.name,
            address = type.getAddress(),
            categories = type.categories,
            description = type.description,
            orderOnlineLink = type.orderLink,
            // Holiday entries are left out of the weekly opening hours
            openingHours = type.openingHours.filterNot { it.day == "hol" }.map {
                venueOpeningHoursModelMapper.mapToUi(it)
            }
        )
    }

    /**
     * Parts are joined in zip, street, city, area, country order, so "10115" and "Main St" give
     * "10115, Main St, ...".
     */
    private fun Venue.getAddress() = "$zip, $street, $city, $area, $country"

}
