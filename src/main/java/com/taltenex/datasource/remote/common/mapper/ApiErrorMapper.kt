/*
 * Turns an error body string into an ApiError by trying the v2 response shape first and then the
 * v4 shape. It returns null for a null or blank string, or when neither shape carries an error.
 * Exceptions from decodeFromString are not caught here.
 */
package com.taltenex.datasource.remote.common.mapper

import com.taltenex.core.exceptions.failure.ApiError
import com.taltenex.data.mapper.Mapper
import com.taltenex.datasource.remote.embargo_api.v2.response_body.EmbargoV2CommonResponseBody
import com.taltenex.datasource.remote.embargo_api.v4.response_body.EmbargoV4CommonResponseBody

import javax.inject.Inject

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class ApiErrorMapper @Inject constructor(private val json: Json) : Mapper<String?, ApiError<*>?> {

    override fun invoke(type: String?): ApiError<*>? = if (!type.isNullOrBlank()) {
        // The v2 body counts only if containsErrorMessages() holds; otherwise the string is
        // decoded again as v4.
        val embargoV2CommonResponseBody = json
            .decodeFromString<EmbargoV2CommonResponseBody>(type)
            .takeIf { it.containsErrorMessages() }
        val apiError = embargoV2CommonResponseBody?.let {
            // Non-empty errorUserMessages take precedence over the single errorMessage, and both
            // branches keep errorCode.
            if(it?.errorUserMessages.isNullOrEmpty()) ApiError(it.errorMessage, it.errorCode)
            else ApiError(it.errorUserMessages, it.errorCode)
        }
        if(apiError != null)
            apiError
        else {
            // The v4 shape nests its error under error; a null there makes the whole result null.
            val embargoV4CommonResponseBody =
                json.decodeFromString<EmbargoV4CommonResponseBody>(type)
                    .error
            embargoV4CommonResponseBody?.let {
                if(it?.errorUserMessages.isNullOrEmpty()) ApiError(it.errorMessage, it.errorCode)
                else ApiError(it.errorUserMessages, it.errorCode)
            }
        }
    } else
        null
}
