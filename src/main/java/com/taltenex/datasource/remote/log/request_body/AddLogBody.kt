/*
 * Request payload for sending a log, serialized with a single body field.
 */
package com.taltenex.datasource.remote.log.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AddLogBody(
    @SerialName("body")
    val body: String
)
