/*
 * Holds one tipping settings record decoded from JSON by kotlinx.serialization, with @SerialName
 * mapping the snake_case keys onto camelCase properties.
 */
package com.taltenex.remote.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so a payload missing any key fails decoding with a
 * SerializationException. Order and scheme settings sit in parallel fields, each with its own
 * flag, title and tip value list.
 */
@Serializable
data class TippingResponse(
    val id: Int,
    val live: Boolean,
    @SerialName("venue_id")
    val venueId: Int,
    @SerialName("active_order")
    val activeOrder: Boolean,
    @SerialName("active_scheme")
    val activeScheme: Boolean,
    @SerialName("title_order")
    val titleOrder: String,
    @SerialName("title_scheme")
    val titleScheme: String,
    @SerialName("tip_kind_order")
    val tipKindOrder: Int,
    @SerialName("tip_values_order")
    val tipValuesOrder: List<Double>,
    @SerialName("tip_values_scheme")
    val tipValuesScheme: List<Double>,
    @SerialName("rtimestamp")
    val rTimestamp: String,
    @SerialName("utimestamp")
    val uTimestamp: String,
    val archive: Boolean,
    @SerialName("thankyou_message")
    val successMessage: String,
)
