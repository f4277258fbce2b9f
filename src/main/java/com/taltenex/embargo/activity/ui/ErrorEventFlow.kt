/*
 * Filters an untyped flow down to its Error items by a runtime type check.
 */
package com.taltenex.embargo.activity.ui

import com.taltenex.events.error.Error

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the error events of the upstream flow.
internal class ErrorEventFlow(
    private val upstream: Flow<*>
) : Flow<Error> {
    override suspend fun collect(collector: FlowCollector<Error>) {
        upstream
            .collect {
                // Other items are dropped without notice. Each collect starts a new collection of
                // upstream.
                if (it is Error) {
                    collector.emit(it)
                }
            }
    }
}
