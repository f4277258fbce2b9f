/*
 * Holds one address record decoded with kotlinx.serialization, mapping the snake_case keys
 * "contact_number" and "user_id" onto Kotlin property names.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only postcode has no default, so decoding fails when that key is missing. Any other absent key
 * takes its default, such as id -1 or coordinates 0.0.
 */
@Serializable
data class AddressResponse(
    val id: Int = -1,
    val archive: Boolean = false,
    val city: String = "",
    @SerialName("contact_number")
    val number: String = "",
    val country: String = "",
    val email: String = "",
    val line1: String = "",
    val line2: String = "",
    val name: String = "",
    val note: String = "",
    val postcode: String,
    @SerialName("user_id")
    val userId: Int? = null,
    val utimestamp: String? = null,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
