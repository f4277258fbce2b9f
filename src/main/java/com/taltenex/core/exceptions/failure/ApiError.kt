/*
 * Generic ServerError that pairs a message of any type T with an Int code.
 */
package com.taltenex.core.exceptions.failure

data class ApiError<T>(val errorMessage: T, val errorCode: Int) : ServerError
