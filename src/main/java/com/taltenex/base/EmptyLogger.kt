/*
 * Flow extensions log each element as it passes, through a pluggable logger that defaults to
 * Timber debug; a predicate picks which elements are logged.
 */
package com.taltenex.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

val timberDLogger: (String) -> Unit = { message -> Timber.d(message) }
val timberELogger: (String) -> Unit = { message -> Timber.e(message) }

fun <T> Flow<T>.logger(
	message: String,
	logger: (String) -> Unit = timberDLogger,
	matcher: (T) -> Boolean = { true },
): Flow<T> {
	// Every element still flows downstream unchanged.
	return this.onEach {
		if (matcher(it)) {
			logger("Flow Logger: $message - $it")
		}
	}
}

fun <T> Flow<List<T>>.emptyLogger(
	message: String,
	logger: (String) -> Unit = timberDLogger,
): Flow<List<T>> {
	// Logs only empty lists.
	return this.logger(message, logger) { it.isEmpty() }
}
