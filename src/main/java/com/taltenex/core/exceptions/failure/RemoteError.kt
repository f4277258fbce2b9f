package com.taltenex.core.exceptions.failure

/**
 * Root of both error branches; sealed, so when needs no else.
 */
sealed interface RemoteError
