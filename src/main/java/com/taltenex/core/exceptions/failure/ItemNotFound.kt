package com.taltenex.core.exceptions.failure

/**
 * A 404 response, with the server's message.
 */
data class ItemNotFound(val message: String) : ServerError
