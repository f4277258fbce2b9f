package com.taltenex.core.exceptions.failure

/**
 * Not sealed; when over ServerError cannot be exhaustive without else.
 */
interface ServerError : RemoteError
