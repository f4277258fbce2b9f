/*
 * Thin DataStore wrappers: distinctMap returns a mapped Flow over data, and updatePref forwards a
 * transform to updateData.
 */
package com.taltenex.cache.ext

import androidx.datastore.core.DataStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun <T: Any, R> DataStore<T>.distinctMap(transform: suspend (t: T) -> R): Flow<R> =
    data.map(transform)

suspend fun <T: Any> DataStore<T>.updatePref(transform: suspend (T) -> T) = updateData(transform)
