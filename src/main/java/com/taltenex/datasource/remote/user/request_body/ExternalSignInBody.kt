/*
 * Serializable request body holding a sign-in type, a login token and an optional guest token,
 * under snake_case JSON keys.
 */
package com.taltenex.datasource.remote.user.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExternalSignInBody(
    @SerialName("type") val type: String,
    @SerialName("login_token") val loginToken: String,
    @SerialName("guest_token") val guestToken: String?,
)
