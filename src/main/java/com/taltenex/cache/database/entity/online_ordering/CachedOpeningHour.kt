/*
 * Holds serializable start, end and cutoff strings, each of which defaults to empty when missing
 * from decoded data.
 */
package com.taltenex.cache.database.entity.online_ordering

import kotlinx.serialization.Serializable

@Serializable
data class CachedOpeningHour(
    val start: String = "",
    val end: String = "",
    val cutoff: String = "",
)
