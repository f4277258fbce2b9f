package com.taltenex.core.exceptions.failure

/**
 * Sealed, so a when over NetworkError needs no else branch.
 */
sealed interface NetworkError : RemoteError
