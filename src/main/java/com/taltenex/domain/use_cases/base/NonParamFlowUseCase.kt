package com.taltenex.domain.use_cases.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Abstract class used for implementing use cases without parameters with flow
 *
 * @param TYPE output type
 * @param coroutineDispatcher the flow used dispatcher
 * @param isLoggerEnable if logging is enabled
 */
abstract class NonParamFlowUseCase<TYPE>(
    coroutineDispatcher: CoroutineDispatcher,
    isLoggerEnable: Boolean = false
) : FlowUseCase<Unit, TYPE>(coroutineDispatcher, isLoggerEnable) {

    /**
     * Invoke use case
     */
    suspend operator fun invoke(): Flow<TYPE> = super.invoke(Unit)
}
