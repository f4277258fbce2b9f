/*
 * Describes one venue record as decoded from the remote JSON with kotlinx.serialization.
 * Snake_case keys map to camelCase properties through SerialName, and beacons and categories are
 * decoded by the custom PipeArraySerializer.
 */
package com.taltenex.datasource.remote.venue.response_body

import com.taltenex.datasource.remote.common.type_convertor.PipeArraySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default Json settings, only currency has a default and may be missing from the input
 * (it becomes 0); every other key must be present, and the nullable ones may be null.
 */
@Serializable
data class VenueResponse(
    val active: Boolean,
    val area: String?,

    @Serializable(with = PipeArraySerializer::class)
    val beacons: List<String>,

    @Serializable(with = PipeArraySerializer::class)
    val categories: List<String>,
    val city: String?,

    @SerialName("contact_number")
    val contactNumber: String?,

    val country: String?,
    val currency: Int = 0,
    val description: String?,

    @SerialName("distance_limit")
    val distanceLimit: Int,
    val id: Int,
    val images: List<String>,
    val latitude: Double,
    val longitude: Double,

    @SerialName("loyalty_scheme_ids")
    val loyaltySchemeIds: List<Int>,

    val name: String?,

    @SerialName("opening_hours")
    val openingHours: List<OpeningHour>?,

    @SerialName("order_link")
    val orderLink: String?,

    @SerialName("point_limit")
    val pointLimit: Int?,

    @SerialName("point_period")
    val pointPeriod: Int?,
    val released: Boolean?,
    val street: String?,
    val timezone: String?,
    val utimestamp: String,
    val zip: String?
)
