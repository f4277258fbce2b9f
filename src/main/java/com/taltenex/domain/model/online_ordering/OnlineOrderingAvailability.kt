/*
 * Holds opening hours per weekday, with one nullable list of OnlineOrderingOpeningHour for each of
 * seven days.
 */
package com.taltenex.domain.model.online_ordering

/**
 * Fields are declared alphabetically, not in week order, so positional arguments and destructuring
 * follow that order.
 */
data class OnlineOrderingAvailability(
    val fri: List<OnlineOrderingOpeningHour>?,
    val mon: List<OnlineOrderingOpeningHour>?,
    val sat: List<OnlineOrderingOpeningHour>?,
    val sun: List<OnlineOrderingOpeningHour>?,
    val thu: List<OnlineOrderingOpeningHour>?,
    val tue: List<OnlineOrderingOpeningHour>?,
    val wed: List<OnlineOrderingOpeningHour>?
)
