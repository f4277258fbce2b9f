/*
 * Maps a user JSON object from the remote data source onto Kotlin properties, with snake_case keys
 * bound through SerialName and other keys matched by property name.
 */
package com.taltenex.datasource.remote.user.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must be present; nullable
 * properties accept an explicit null, while email, id, loginType, name and password need non-null
 * values. Renaming a property without SerialName changes the key it reads.
 */
@Serializable
data class UserResponse(
    @SerialName("address_city") val city: String?,
    @SerialName("address_country") val country: String?,
    @SerialName("address_line_1") val addressLine1: String?,
    @SerialName("address_postcode") val addressPostcode: String?,
    @SerialName("apple_access_token") val appAccessToken: String?,
    @SerialName("apple_id") val appleID: String?,
    @SerialName("apple_refresh_token") val appRefreshToken: String?,
    val approved: Boolean?,
    val birthday: String?,
    val blacklisted: Boolean?,
    @SerialName("confirmation_code") val confirmationCode: String?,
    @SerialName("contact_number") val contactNumber: String?,
    val device: String?,
    val email: String,
    val favorites: String?,
    val firebase: String?,
    val gdpr: Boolean?,
    val gender: String?,
    val id: Int,
    val identifier: String?,
    @SerialName("last_ip") val lastIP: String?,
    @SerialName("login_type") val loginType: Int,
    val name: String,
    val password: String,
    val picture: String?,
    val promotions: String?,
    @SerialName("referral_code") val referralCode: String?,
    val registered: Double?,
    @SerialName("reset_code") val resetCode: String?,
    val rtimestamp: String?,
    val system: String?,
    val tracker: String?,
    val unfavorited: String?,
    val utimestamp: String?,
    val version: Double?
)
