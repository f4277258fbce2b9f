/*
 * An outcome is a value read by invoking Success, a Throwable failure, or loading.
 */
package com.taltenex.base

sealed class Result<out T> {
	data class Success<T>(private val value: T) : Result<T>() {
		operator fun invoke(): T = value
	}

	data class Fail(val error: Throwable) : Result<Nothing>()
	object Loading : Result<Nothing>()
}
