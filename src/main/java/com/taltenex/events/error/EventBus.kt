/*
 * Broadcasts events of any type to all subscribers through one shared flow that replays the latest
 * event; the subscribeToEvent methods keep only events of a requested type and collect them on a
 * given context.
 */
package com.taltenex.events.error

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class EventBus {
    /**
     * Replay of one hands a late subscriber the most recent event first.
     */
    private val channel = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)

    fun send(event: Any) {
        // The buffer is unbounded, so this does not drop the event while a subscriber lags; the
        // result is ignored.
        channel.tryEmit(event)
     }

    fun subscribe(): Flow<Any> = channel

    suspend inline fun <reified T> subscribeToEvent(
        coroutineContext: CoroutineContext = Dispatchers.Main,
        crossinline onNextEvent: (T) -> Unit
    ) {
        // A shared flow never completes and withContext awaits its async child, so this suspends
        // until cancelled.
        withContext(coroutineContext) {
            async {
                this@EventBus.subscribe().filter { it is T }.map { it as T }.collect {
                    onNextEvent(it)
                }
            }
        }
    }

    /**
     * Returns at once; collection lasts until the scope is cancelled.
     */
    inline fun <reified T> subscribeToEvent(
        coroutineScope: CoroutineScope,
        coroutineContext: CoroutineContext = Dispatchers.Main,
        crossinline onNextEvent: suspend (T) -> Unit
    ) {coroutineScope.async(coroutineContext) { this@EventBus.subscribe().filter { it is T }.map { it as T }.collect {
        onNextEvent(it)
    } } }
}
