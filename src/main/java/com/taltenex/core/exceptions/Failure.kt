/*
 * Sealed root of the failure types, extending Exception so each can be thrown; the remote cases
 * wrap either a RemoteError or an Int code.
 */
package com.taltenex.core.exceptions

import com.taltenex.core.exceptions.failure.RemoteError

sealed class Failure : Exception() {
    object UnhandledError : Failure()

    object UnableToFindObject : Failure()
    data class RemoteApiError(val remoteError: RemoteError) : Failure()
    data class ThirdPartyApiError(val errorCode: Int) : Failure()
}
