/*
 * Classifies a Failure as a remote API error, with one check also requiring the error message to
 * be a list.
 */
package com.taltenex.core.extension

import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.ApiError

fun Failure.isListApiError(): Boolean {
    return (this is Failure.RemoteApiError
            && remoteError is ApiError<*>
            && remoteError.errorMessage is List<*>)
}

/**
 * Unlike the list check, this accepts an ApiError whatever its message type.
 */
fun Failure.isEmbargoApiError(): Boolean {
    return (this is Failure.RemoteApiError
            && remoteError is ApiError<*>)
}
