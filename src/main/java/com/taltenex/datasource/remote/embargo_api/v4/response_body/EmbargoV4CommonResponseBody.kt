/*
 * Holds the envelope fields shared by v4 embargo API responses; every field has a default, so
 * absent JSON keys still decode, and result is read through ApiResponseResultSerializer.
 */
package com.taltenex.datasource.remote.embargo_api.v4.response_body

import com.taltenex.datasource.remote.common.type_convertor.ApiResponseResultSerializer
import kotlinx.serialization.Serializable

@Serializable
open class EmbargoV4CommonResponseBody(
    val endpoint: String = "",
    val env: String = "",
    @Serializable(with = ApiResponseResultSerializer::class)
    val result: Boolean = true,
    val error: Error? = null
) {
    /**
     * trimIndent removes the shared leading indentation, leaving one field per line.
     */
    override fun toString(): String = """
            endpoint: $endpoint,
            env: $env,
            result: $result,
            error: $error
        """.trimIndent()
}
