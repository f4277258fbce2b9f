/*
 * Serializable venue points record; SerialName maps the JSON keys onto the Kotlin fields, and the
 * timestamp stays a string.
 */
package com.taltenex.datasource.remote.venue.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VenuePointResponse(
    @SerialName("venue_id")
    val venueID: Int,
    @SerialName("total_points")
    val totalPoints: Int,
    @SerialName("utimestamp")
    val uTimeStamp: String
)
