package com.taltenex.core.exceptions.failure

/**
 * Not sealed, so a when over NetworkError needs an else branch.
 */
interface NetworkError : RemoteError
