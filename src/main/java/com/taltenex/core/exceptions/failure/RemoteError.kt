package com.taltenex.core.exceptions.failure

/**
 * Root of both error branches; interfaces, so when needs an else.
 */
interface RemoteError
