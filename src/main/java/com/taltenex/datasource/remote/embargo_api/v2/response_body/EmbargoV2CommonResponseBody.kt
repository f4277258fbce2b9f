/*
 * Holds the fields shared by v2 embargo API responses, each with a default so JSON missing a key
 * still decodes. Its methods read the open properties, so subclass overrides apply.
 */
package com.taltenex.datasource.remote.embargo_api.v2.response_body

import com.taltenex.datasource.remote.common.type_convertor.ApiResponseResultSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.text.trimIndent

@Serializable
open class EmbargoV2CommonResponseBody(
    open val endpoint: String = "",
    open val env: String = "",
    @Serializable(with = ApiResponseResultSerializer::class)
    open val result: Boolean = true,
    @SerialName("error_message")
    open val errorMessage: String = "",
    @SerialName("error_user_messages")
    open val errorUserMessages: List<String>? = null,
    @SerialName("error_code")
    open val errorCode: Int = 0,
) {
    override fun toString(): String {
        // errorUserMessages is left out of this text.
        return """
            endpoint: $endpoint,
            env: $env,
            result: $result,
            errorMessage: $errorMessage
            errorCode: $errorCode
        """.trimIndent()
    }

    /**
     * A null or empty errorUserMessages counts as no messages, and result is not checked.
     */
    fun containsErrorMessages(): Boolean = errorMessage.isNotEmpty() || errorUserMessages.isNullOrEmpty().not()
}
