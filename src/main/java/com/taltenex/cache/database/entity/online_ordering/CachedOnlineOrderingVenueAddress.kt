/*
 * Holds a serializable address of four text fields, each of which defaults to an empty string when
 * missing from decoded data.
 */
package com.taltenex.cache.database.entity.online_ordering

import kotlinx.serialization.Serializable

@Serializable
data class CachedOnlineOrderingVenueAddress(
    val line1: String = "",
    val line2: String = "",
    val city: String = "",
    val postcode: String = "",
)
