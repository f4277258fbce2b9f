/*
 * Adapts flows of Result, lists and paging data. Successes chain into follow-up flows, while
 * failures stop the chain as a single Fail. The element mappers rewrap each emission.
 */
package com.taltenex.core.extension

import androidx.paging.PagingData
import androidx.paging.map
import com.taltenex.base.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

/**
 * Inner flows are merged concurrently, so emissions from different upstream results may
 * interleave.
 */
fun <T, R> Flow<Result<T>>.flatMapMergeResult(successBlock: (T) -> Flow<Result<R>>): Flow<Result<R>> =
    flatMapMerge { flowResult -> flowResult.flowResult(successBlock) }

fun <T, R> Result<T>.flowResult(successBlock: (T) -> Flow<Result<R>>): Flow<Result<R>> =
    if (isSuccess) successBlock(requireData()) else flowOf(Result.Fail(requireError()))

/**
 * Maps every element of each emitted list; an empty list is emitted as an empty list.
 */
fun <T, R> Flow<List<T>>.mapList(transform: (T) -> R) = object : Flow<List<R>> {
    override suspend fun collect(collector: FlowCollector<List<R>>) {
        this@mapList.collect {
            collector.emit(it.map(transform))
        }
    }
}

fun <T : Any, R : Any> Flow<PagingData<T>>.mapPagingData(transform: suspend (T) -> R) =
    object : Flow<PagingData<R>> {
        override suspend fun collect(collector: FlowCollector<PagingData<R>>) {
            this@mapPagingData.collect {
                // PagingData.map applies transform as items are loaded, not when this emission
                // happens.
                collector.emit(it.map(transform))
            }
        }
    }
