/*
 * Serializable email sign-in body: email and password keep their names as keys, while guestToken
 * is sent as guest_token and may be null.
 */
package com.taltenex.datasource.remote.user.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmailSignInBody(
    val email: String,
    val password: String,
    @SerialName("guest_token")
    val guestToken: String?
)
