/*
 * Turns parameters passed to invoke into a stream. Each parameter is kept in a replaying shared
 * flow. For each new distinct parameter, flow switches to the createObservable result and cancels
 * the previous one. Repeated consecutive outputs are dropped.
 */
package com.taltenex.domain.use_cases.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

@Suppress("EXPERIMENTAL_API_USAGE")
abstract class SubjectUseCase<in PARAMS : Any?, TYPE>(
    internal val coroutineDispatcher: CoroutineDispatcher,
) {
    /**
     * Replay 1 hands late collectors the latest parameter, and DROP_OLDEST keeps tryEmit from ever
     * failing.
     */
    private val paramState = MutableSharedFlow<PARAMS>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val flow: Flow<TYPE> = paramState
        .distinctUntilChanged()
        .flatMapLatest { createObservable(it).flowOn(coroutineDispatcher) }
        .distinctUntilChanged()

    operator fun invoke(params: PARAMS) {
        paramState.tryEmit(params)
    }

    protected abstract suspend fun createObservable(params: PARAMS): Flow<TYPE>
}
