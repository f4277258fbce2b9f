/*
 * Serializable error body whose JSON keys message, status and batch_messages map onto renamed
 * properties; every field has a default, so a body lacking any of those keys still decodes.
 */
package com.taltenex.datasource.remote.embargo_api.v4.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class Error(
    @SerialName("message")
    open val errorMessage: String = "",

    @SerialName("status")
    open val errorCode: Int = 0,

    @SerialName("batch_messages")
    open val errorUserMessages: List<String>? = null
) {
    override fun toString(): String = """
            errorMessage: $errorMessage,
            status: $errorCode,
            batch_messages: $errorUserMessages,
        """.trimIndent()
}
