/*
 * Serializable request body whose one required string is encoded under the JSON key email.
 */
package com.taltenex.datasource.remote.user.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordBody(
    @SerialName("email") val email: String,
)
