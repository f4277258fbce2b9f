/*
 * Chosen order time: Now exposes a string resource for its label, and Later holds a
 * caller-supplied time string.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.annotation.StringRes
import com.taltenex.online_ordering.R

sealed class Time {

    object Now : Time() {

        @get:StringRes
        val text = R.string.now
    }

    data class Later(val time: String) : Time()
}
