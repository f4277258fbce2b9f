/*
 * Turns a thrown failure into a UI Error. mapFailure logs the throwable and then picks a path by
 * Failure subtype: remote API errors go through mapToRemoteApiError, third-party errors go to
 * AndroidErrorCodeMapper, and anything else becomes a LocalError. The title, description and
 * defaultEmbargoError members are open, so a subclass can swap the text resources.
 */
package com.taltenex.events.error

import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.ApiError
import com.taltenex.core.exceptions.failure.ForbiddenError
import com.taltenex.core.exceptions.failure.HttpError
import com.taltenex.core.exceptions.failure.ItemNotFound
import com.taltenex.core.exceptions.failure.NoBody
import com.taltenex.core.exceptions.failure.NoInternet
import com.taltenex.core.exceptions.failure.Timeout
import com.taltenex.core.exceptions.failure.UnAuthorized
import com.taltenex.core.exceptions.failure.UncaughtError
import com.taltenex.core.exceptions.failure.UnknownHost
import com.taltenex.core.exceptions.failure.Unreachable
import com.taltenex.events.R
import com.taltenex.events.error.mapper.AndroidErrorCodeMapper
import com.taltenex.events.error.mapper.EmbargoSystemErrorCodeMapper
import javax.inject.Inject
import timber.log.Timber

open class EmbargoErrorMapper @Inject constructor(
    private val embargoSystemErrorCodeMapper: EmbargoSystemErrorCodeMapper,
    private val androidErrorCodeMapper: AndroidErrorCodeMapper
) {
    /**
     * This title is passed into every error this class builds, including the ones produced by the
     * two code mappers.
     */
    open val title: Int = R.string.default_title
    open val description: Int = R.string.default_embargo_error_description

    fun mapFailure(failure: Throwable): Error {
        Timber.e("Failure $failure")

        return when (failure) {
            is Failure.RemoteApiError -> mapToRemoteApiError(failure)
            is Failure.UnableToFindObject -> defaultEmbargoError(title)
            is Failure.UnhandledError -> defaultEmbargoError(title)
            is Failure.ThirdPartyApiError -> androidErrorCodeMapper.mapFromFailure(title, failure)
            else -> defaultEmbargoError(title)
        }
    }

    private fun mapToRemoteApiError(remoteApiError: Failure.RemoteApiError): Error {
        // This when is used as a returned expression and has no else, so it must stay exhaustive
        // over the remote error type; any new subtype has to be handled here before it compiles.
        return when (val remoteError = remoteApiError.remoteError) {
            is ApiError<*> -> {
                // The error message is either a list of messages or a single message
                val errorMessage = remoteError.errorMessage
                // A list such as ["Bad email", "Too short"] becomes one string with each message
                // on its own line, and any value that is not a list is cast to String.
                val description = if (errorMessage is List<*>) {
                    @Suppress("UNCHECKED_CAST")
                    (errorMessage as List<String>).toErrorDescription()
                } else {
                    errorMessage as String
                }

                // The server's code and the joined text, for example Pair(1016, "Bad email"), go
                // to the code mapper, which builds the result.
                return embargoSystemErrorCodeMapper.mapFromFailure(
                    title,
                    Pair(remoteError.errorCode, description)
                )
            }
            // Every remote error that is not an API error, including no connection and timeouts,
            // ends in the same generic network LocalError.
            NoInternet -> defaultNetworkError(title)
            Timeout -> defaultNetworkError(title)
            UnknownHost,
            ForbiddenError,
            is HttpError,
            is ItemNotFound,
            NoBody,
            is UnAuthorized,
            is UncaughtError,
            is Unreachable -> defaultNetworkError(title)
        }
    }

    private fun defaultNetworkError(title: Int) = Error.LocalError(
        title = title,
        description = R.string.network_error_description
    )

    private fun List<String>.toErrorDescription(): String {
        return joinToString("\n")
    }

    open fun defaultEmbargoError(title: Int) = Error.LocalError(
        title = title,
        description = description
    )
}
