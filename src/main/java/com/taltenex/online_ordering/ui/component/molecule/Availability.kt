/*
 * Models a venue's delivery status as a closed set of cases. Each case holds a string resource id
 * that defaults to its own text. Upcoming also carries dayOfWeek and time, which callers must
 * always supply because they have no defaults.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.annotation.StringRes
import com.taltenex.online_ordering.R

sealed class Availability(@StringRes open val textRes: Int) {
    data class Available(@StringRes override val textRes: Int = R.string.venue_card_delivery_available) :
        Availability(textRes)
    data class Unavailable(@StringRes override val textRes: Int = R.string.venue_card_delivery_unavailable) :
        Availability(textRes)
    data class TooFarAway(@StringRes override val textRes: Int = R.string.venue_card_delivery_too_far) :
        Availability(textRes)
    data class Upcoming(
        @StringRes override val textRes: Int = R.string.available_from,
        val dayOfWeek: Int,
        val time: String
    ) : Availability(textRes)
}
