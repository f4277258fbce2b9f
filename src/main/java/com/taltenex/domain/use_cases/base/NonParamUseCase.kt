package com.taltenex.domain.use_cases.base

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Abstract class used for implementing use cases without parameters
 *
 * @param TYPE output type
 * @param coroutineDispatcher the coroutine dispatcher
 * @param isLoggerEnable if logging is enabled
 */
abstract class NonParamUseCase<TYPE>(
    coroutineDispatcher: CoroutineDispatcher,
    isLoggerEnable: Boolean = false
) : UseCase<Unit, TYPE>(coroutineDispatcher, isLoggerEnable) {

    /**
     * Invoke use case
     */
    suspend operator fun invoke(): TYPE = invoke(params = Unit)
}
