/*
 * Serializable request body with two required strings, encoded under the JSON keys body and email.
 */
package com.taltenex.datasource.remote.user.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendFeedbackBody(
    @SerialName("body") val body: String,
    @SerialName("email") val email: String,
)
