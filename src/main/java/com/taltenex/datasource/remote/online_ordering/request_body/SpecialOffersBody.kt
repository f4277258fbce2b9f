/*
 * Serializes to a JSON object holding only an integer venue_id key.
 */
package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpecialOffersBody(
    @SerialName("venue_id")
    val venueId: Int,
)
