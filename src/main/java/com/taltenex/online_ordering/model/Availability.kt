/*
 * Ordering availability states: only Available sets isAvailable true, and Upcoming also carries a
 * day-of-week number and time text.
 */
package com.taltenex.online_ordering.model

sealed class Availability(
    val isAvailable: Boolean
) {
    object Available : Availability(true)
    object TooFar : Availability(false)
    object Unavailable : Availability(false)
    data class Upcoming(
        val dayOfWeek: Int,
        val time: String
    ) : Availability(false)
}
