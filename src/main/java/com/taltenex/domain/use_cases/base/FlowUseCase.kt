package com.taltenex.domain.use_cases.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Abstract class used for implementing use case with flow
 *
 * @param PARAMS input params type
 * @param TYPE output type, what run returns
 * @param coroutineDispatcher the flow used dispatcher
 * @param isLoggerEnable if logging is enabled
 */
abstract class FlowUseCase<in PARAMS : Any?, TYPE>(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val isLoggerEnable: Boolean = false,
) {

    /**
     * Invoke use case
     *
     * @param params the function parameters (wrapped in class if more than one)
     */
    suspend operator fun invoke(params: PARAMS): Flow<TYPE> {
        log("Params: $params")
        // Only the creation of the flow by run happens on coroutineDispatcher; collection runs in
        // the collector's context unless run applies flowOn itself.
        return withContext(coroutineDispatcher) {
            log("Start running")
            val output = run(params)
            // This logs the Flow object itself, not the values it will emit.
            log("Finished, Result: $output")
            return@withContext output
        }
    }

    abstract suspend fun run(params: PARAMS): Flow<TYPE>

    private fun log(message: String) {
        if (isLoggerEnable) {
            Timber.d("UseCase Logger - ${javaClass.simpleName}, $message")
        }
    }
}
