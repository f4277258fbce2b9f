package com.taltenex.core.extension

import com.taltenex.base.Result
import java.util.GregorianCalendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Helpers over [Result]. The map functions are inline, so their blocks may call suspend functions
 * wherever the caller may; a Fail or Loading passes through unchanged.
 */
inline fun <T, R> Result<T>.map(transform: (T) -> R): Result<R> = when (this) {
    is Result.Success -> Result.Success(transform(this()))
    is Result.Fail -> this
    Result.Loading -> Result.Loading
}

inline infix fun <T, R> Result<T>.suspendMap(transform: (T) -> R): Result<R> = map(transform)

inline infix fun <T, R> Result<T>.suspendFlatMap(transform: (T) -> Result<R>): Result<R> = when (this) {
    is Result.Success -> transform(this())
    is Result.Fail -> this
    Result.Loading -> Result.Loading
}

inline fun <T, R> Result<List<T>>.mapList(transform: (T) -> R): Result<List<R>> = map { it.map(transform) }

fun <T> Result<T>.dataOrNull(): T? = (this as? Result.Success)?.invoke()

fun <T> Result<T>.dataOr(default: T): T = if (this is Result.Success) this() else default

fun Result<*>.failureOrNull(): Throwable? = (this as? Result.Fail)?.error

val Result<*>.isFail: Boolean get() = this is Result.Fail

@JvmName("isFailResult")
fun Result<*>.isFail(): Boolean = isFail

val Result<*>.isSuccess: Boolean get() = this is Result.Success

@JvmName("isSuccessResult")
fun Result<*>.isSuccess(): Boolean = isSuccess

/**
 * Throws ClassCastException unless the result is a Success.
 */
fun <T> Result<T>.requireData(): T = (this as Result.Success).invoke()

/**
 * Throws ClassCastException unless the result is a Fail.
 */
fun Result<*>.requireError(): Throwable = (this as Result.Fail).error

fun <T> T.toResult(): Result<T> = Result.Success(this)

fun <T> T.toFlowableResult(): Flow<Result<T>> = flowOf(toResult())

/**
 * Folds the result into one value; a Loading result gives what onLoading gives.
 */
inline fun <T, R> Result<T>.withResult(
    onFailure: (Throwable) -> R,
    onSuccess: (T) -> R,
    onLoading: () -> R? = { null },
): R? = when (this) {
    is Result.Success -> onSuccess(this())
    is Result.Fail -> onFailure(error)
    Result.Loading -> onLoading()
}

@get:JvmName("currentGregorianCalendar")
val currentGregorianCalendar: GregorianCalendar get() = getCurrentGregorianCalendar()
