/*
 * Decodes a venue address from JSON through kotlinx.serialization.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent fields become empty strings, and line2 is read from the JSON key "lin2".
 */
@Serializable
data class OnlineOrderingVenueAddressResponse(
    val line1: String = "",
    @SerialName("lin2") val line2: String = "",
    val city: String = "",
    val postcode: String = ""
)
