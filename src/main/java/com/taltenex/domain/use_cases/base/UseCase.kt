package com.taltenex.domain.use_cases.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Abstract class used for implementing use cases
 *
 * @param PARAMS input params type
 * @param TYPE output type, what run returns
 * @param coroutineDispatcher the coroutine dispatcher
 * @param isLoggerEnable if logging is enabled
 */
abstract class UseCase<in PARAMS : Any?, TYPE>(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val isLoggerEnable: Boolean = false,
) {

    /**
     * Invoke use case
     *
     * @param params the function parameters (wrapped in class if more than one)
     */
    suspend operator fun invoke(params: PARAMS): TYPE {
        // This message, including the params' toString, is built on the caller's context even when
        // logging is off.
        log("Params: $params")
        // run executes on coroutineDispatcher, and the caller resumes in its own context;
        // exceptions from run propagate out of invoke.
        return withContext(coroutineDispatcher) {
            log("Start running")
            val output = run(params)
            log("Finished, Result: $output")
            return@withContext output
        }
    }

    abstract suspend fun run(params: PARAMS): TYPE

    private fun log(message: String) {
        if (isLoggerEnable) {
            Timber.d("UseCase Logger - ${javaClass.simpleName}, $message")
        }
    }
}
