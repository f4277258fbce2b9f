/*
 * Sorts a throwable from a network call into a RemoteError, and wraps any failure that is not an
 * IO error in Unreachable.
 */
package com.taltenex.datasource.remote.common.mapper

import com.taltenex.core.exceptions.failure.NoInternet
import com.taltenex.core.exceptions.failure.RemoteError
import com.taltenex.core.exceptions.failure.Timeout
import com.taltenex.core.exceptions.failure.UnknownHost
import com.taltenex.core.exceptions.failure.Unreachable

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

class NetworkErrorMapper @Inject constructor() {

    operator fun invoke(exception: Throwable): RemoteError {
        // UnknownHostException and SocketTimeoutException both extend IOException, so checking
        // IOException first would report them as NoInternet.
        return when (exception) {
            is UnknownHostException -> UnknownHost
            is SocketTimeoutException -> Timeout
            is IOException -> NoInternet
            else -> Unreachable(Exception(exception))
        }
    }
}
