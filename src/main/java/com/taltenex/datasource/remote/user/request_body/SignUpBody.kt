/*
 * Serializable sign-up request body whose profile fields default to empty strings when omitted.
 */
package com.taltenex.datasource.remote.user.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * guestToken has no default, so every caller must pass it explicitly, even as null.
 */
@Serializable
data class SignUpBody(
    val type: String,
    val name: String = "",
    val email: String = "",
    @SerialName("lastname")
    val lastName: String = "",
    val birthday: String = "",
    val password: String = "",
    val gender: String = "",
    @SerialName("guest_token")
    val guestToken: String?,
)
