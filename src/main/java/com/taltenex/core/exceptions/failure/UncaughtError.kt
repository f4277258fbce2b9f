/*
 * ServerError case wrapping a raw string; two instances are equal when their strings match.
 */
package com.taltenex.core.exceptions.failure

data class UncaughtError(val data: String) : ServerError
