/*
 * Wraps any value in a one-item flow, and casts without a type check.
 */
package com.taltenex.ui_common.extension

import kotlinx.coroutines.flow.flowOf

fun <T> T.asFlow() = flowOf(this)

@Suppress("UNCHECKED_CAST")
fun <T> Any?.cast(): T = this as T
