/*
 * Carries a driver's delivery type, name and phone, decoded from JSON by kotlinx.serialization.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults make every key optional, so a missing key still decodes.
 */
@Serializable
data class OrderDriverResponse(
    @SerialName("delivery_type") val deliveryType: String = "",
    val name: String = "",
    val phone: String = ""
)
