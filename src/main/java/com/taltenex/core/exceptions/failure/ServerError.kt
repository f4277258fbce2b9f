package com.taltenex.core.exceptions.failure

/**
 * Sealed, so a when over the remote errors is exhaustive without else.
 */
sealed interface ServerError : RemoteError
