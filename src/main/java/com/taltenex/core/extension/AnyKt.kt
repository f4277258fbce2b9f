/*
 * Wraps any value in a one-element flow, or casts it, returning null on mismatch.
 */
package com.taltenex.core.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

fun <T> T.toFlow(): Flow<T> = flowOf(this)
inline fun <reified R> Any.castOrNull(): R? {
    return this as? R
}
