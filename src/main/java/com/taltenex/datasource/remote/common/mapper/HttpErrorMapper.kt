/*
 * Turns an HTTP status code and its messages into a RemoteError, and returns null for any code it
 * does not map so the caller can handle it another way.
 */
package com.taltenex.datasource.remote.common.mapper

import com.taltenex.core.exceptions.failure.ForbiddenError
import com.taltenex.core.exceptions.failure.ItemNotFound
import com.taltenex.core.exceptions.failure.RemoteError
import com.taltenex.core.exceptions.failure.UnAuthorized
import com.taltenex.core.exceptions.failure.UncaughtError

import javax.inject.Inject

class HttpErrorMapper @Inject constructor() {

    operator fun invoke(
        responseCode: Int,
        responseMessage: String,
        errorBody: String?,
        responseBody: String?
    ): RemoteError? {
        // Uses the error body first, then the response body, then an empty string; only the 401
        // case reads this value.
        val errorString = errorBody ?: (responseBody ?: "")
        return when (responseCode) {
            500 -> UncaughtError(responseMessage)
            404 -> ItemNotFound(responseMessage)
            401 -> UnAuthorized(errorString)
            403 -> ForbiddenError

            else -> return null
        }
    }

}
