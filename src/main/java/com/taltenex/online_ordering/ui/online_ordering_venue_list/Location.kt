/*
 * Either the current location, labelled by a string resource, or a selected location carrying a
 * time string.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.annotation.StringRes
import com.taltenex.online_ordering.R

sealed class Location {
    object Current : Location() {
        @StringRes
        val text: Int = R.string.current_location
    }

    data class Selected(
        val time: String,
    ) : Location()
}
