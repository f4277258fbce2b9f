package com.taltenex.domain.use_cases.base

import timber.log.Timber

/**
 * Abstract class used for implementing use cases without coroutines
 *
 * @property isLoggerEnable
 * @constructor Create [NonSuspendUseCase]
 */
abstract class NonSuspendUseCase<TYPE>(
    private val isLoggerEnable: Boolean = false
) {

    /**
     * Invoke use case
     *
     * @return the usecase result
     */
    operator fun invoke(): TYPE {
        // Runs on the caller's thread with no dispatcher switch, so a blocking run blocks the
        // caller.
        log("Start running")
        val output = run()
        // The message, including output's toString, is built even when logging is off.
        log("Finished, Result: $output")
        return output
    }

    abstract fun run(): TYPE

    private fun log(message: String) {
        if (isLoggerEnable) {
            Timber.d("UseCase Logger - ${javaClass.simpleName}, $message")
        }
    }
}
