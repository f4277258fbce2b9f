/*
 * Serializable body for the status update call, in which the id goes out under the key message_id
 * and status keeps its property name.
 */
package com.taltenex.datasource.remote.message.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateMessageStatusBody(
    @SerialName("message_id")
    val messageId: Int,
    val status: Int
)
