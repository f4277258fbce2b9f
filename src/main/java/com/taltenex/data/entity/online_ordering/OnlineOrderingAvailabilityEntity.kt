/*
 * Maps each weekday to an optional list of opening-hour entries.
 */
package com.taltenex.data.entity.online_ordering

/**
 * Any day may be null, which is distinct from an empty list. The constructor lists days
 * alphabetically from fri to wed, so positional calls must follow that order.
 */
data class OnlineOrderingAvailabilityEntity(
    val fri: List<OnlineOrderingOpeningHourEntity>?,
    val mon: List<OnlineOrderingOpeningHourEntity>?,
    val sat: List<OnlineOrderingOpeningHourEntity>?,
    val sun: List<OnlineOrderingOpeningHourEntity>?,
    val thu: List<OnlineOrderingOpeningHourEntity>?,
    val tue: List<OnlineOrderingOpeningHourEntity>?,
    val wed: List<OnlineOrderingOpeningHourEntity>?,
)
