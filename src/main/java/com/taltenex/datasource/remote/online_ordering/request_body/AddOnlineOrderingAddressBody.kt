package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Uses the keys the address list returns (see AddressResponse).
 */
@Serializable
data class AddOnlineOrderingAddressBody(
    val id: Int,
    val city: String,
    val country: String,
    @SerialName("name")
    val addressName: String,
    @SerialName("line1")
    val addressLineOne: String,
    @SerialName("line2")
    val addressLineTwo: String,
    @SerialName("note")
    val addressNote: String,
    val postcode: String,
    val email: String,
    @SerialName("contact_number")
    val contactNumber: String,
    val latitude: Double,
    val longitude: Double,
)
