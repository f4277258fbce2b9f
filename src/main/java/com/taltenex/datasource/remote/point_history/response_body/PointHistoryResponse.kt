/*
 * Describes one point history item as kotlinx.serialization decodes it from the API response.
 */
package com.taltenex.datasource.remote.point_history.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PointHistoryResponse(
    val id: Int,
    @SerialName("venue_id") val venueID: Int,
    @SerialName("scheme_id") val schemeID: Int,
    val point: Int,
    val type: Int,
    val at: String,
)
