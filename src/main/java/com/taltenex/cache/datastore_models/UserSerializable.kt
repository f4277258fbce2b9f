/*
 * Holds one user's token, profile fields and two timestamps as an immutable record that
 * kotlinx.serialization can encode and decode.
 */
package com.taltenex.cache.datastore_models

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so UserSerializable() builds an empty value and decoding accepts
 * input with missing keys.
 */
@Serializable
data class UserSerializable(
    val token: String = "",
    val id: Int = 0,
    val email: String = "",
    val password: String = "",
    val signInType: Int = 0,
    val name: String = "",
    val birthday: String = "",
    val contactNumber: String = "",
    val firebase: String = "",
    val gender: String = "",
    val picture: String = "",
    val referralCode: String = "",
    val approved: Boolean = true,
    val signInTime: Long = 0,
    val lastRefreshDataTime: Long = 0
)
