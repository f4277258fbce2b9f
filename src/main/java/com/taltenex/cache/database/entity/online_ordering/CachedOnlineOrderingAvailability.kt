/*
 * Holds one list of cached opening hours for each weekday, serializable with
 * kotlinx.serialization.
 */
package com.taltenex.cache.database.entity.online_ordering

import kotlinx.serialization.Serializable

/**
 * A day missing from decoded input falls back to an empty list, while an explicit null stays null.
 */
@Serializable
data class CachedOnlineOrderingAvailability(
    val mon: List<CachedOpeningHour>? = listOf(),
    val fri: List<CachedOpeningHour>? = listOf(),
    val sat: List<CachedOpeningHour>? = listOf(),
    val sun: List<CachedOpeningHour>? = listOf(),
    val thu: List<CachedOpeningHour>? = listOf(),
    val tue: List<CachedOpeningHour>? = listOf(),
    val wed: List<CachedOpeningHour>? = listOf(),
)
