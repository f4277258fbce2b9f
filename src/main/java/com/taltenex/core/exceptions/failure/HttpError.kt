package com.taltenex.core.exceptions.failure

/**
 * A failed HTTP response whose body held no API error: its status code and message.
 */
data class HttpError(val code: Int, val message: String) : ServerError
