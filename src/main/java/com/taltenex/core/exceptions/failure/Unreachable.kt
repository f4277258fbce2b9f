package com.taltenex.core.exceptions.failure

/**
 * The server could not be reached for a reason other than no internet, a timeout or an unknown
 * host.
 */
data class Unreachable(val exception: Exception) : NetworkError
