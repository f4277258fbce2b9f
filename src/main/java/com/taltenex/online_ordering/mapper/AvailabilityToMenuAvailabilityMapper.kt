/*
 * Turns a domain availability and a numeric delivery method into the menu's UI Availability, with
 * a string resource picked for each case. Callers wrap both values in Params and pass it to
 * mapToUi, and the result depends only on that input.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.Availability
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class AvailabilityToMenuAvailabilityMapper @Inject constructor() :
    Mapper<AvailabilityToMenuAvailabilityMapper.Params, Availability> {

    /**
     * The isAvailable check runs before any type check, so a model that reports itself available
     * always maps to Available, whatever its subtype. Otherwise the subtype picks the branch. A
     * deliveryMethod of 0 picks the delivery text and any other value picks the pickup text. For
     * example, Upcoming with deliveryMethod 1 gives Upcoming(pickup_available_from, dayOfWeek,
     * time).
     */
    override fun mapToUi(type: Params): Availability =
        if (type.availability.isAvailable) Availability.Available(
            if (type.deliveryMethod == 0) {
                R.string.venue_card_delivery_available
            } else {
                R.string.venue_card_pickup_available
            }
        )
        else if (type.availability is com.taltenex.online_ordering.model.Availability.Unavailable) {
            Availability.Unavailable(
                if (type.deliveryMethod == 0) {
                    R.string.venue_card_delivery_unavailable
                } else {
                    R.string.venue_card_pickup_unavailable
                }
            )
        } else if (type.availability is com.taltenex.online_ordering.model.Availability.Upcoming) {
            Availability.Upcoming(
                if (type.deliveryMethod == 0) {
                    R.string.delivery_available_from
                } else {
                    R.string.pickup_available_from
                },
                type.availability.dayOfWeek,
                type.availability.time
            )
        } else if (type.availability is com.taltenex.online_ordering.model.Availability.TooFar) {
            // Too-far uses the delivery text whatever deliveryMethod holds.
            Availability.TooFarAway(R.string.venue_card_delivery_too_far_menu)
        } else {
            // Any other unavailable subtype falls back to Available with no text argument.
            Availability.Available()
        }

    data class Params(
        val availability: com.taltenex.online_ordering.model.Availability,
        val deliveryMethod: Int
    )
}
