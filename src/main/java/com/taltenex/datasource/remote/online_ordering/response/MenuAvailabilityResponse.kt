/*
 * Holds a menu's weekly availability as opening-hour lists per weekday; a day whose key is missing
 * from the payload deserializes as null.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.Serializable

/**
 * Keys are matched by property name, so declaration order (alphabetical rather than weekday) does
 * not affect decoding.
 */
@Serializable
data class MenuAvailabilityResponse(
    val fri: List<MenuOpeningHoursResponse>? = null,
    val mon: List<MenuOpeningHoursResponse>? = null,
    val sat: List<MenuOpeningHoursResponse>? = null,
    val sun: List<MenuOpeningHoursResponse>? = null,
    val thu: List<MenuOpeningHoursResponse>? = null,
    val tue: List<MenuOpeningHoursResponse>? = null,
    val wed: List<MenuOpeningHoursResponse>? = null
)
