/*
 * A runtime-visible annotation for functions or parameters that lists LogType values and selects
 * all five when none are given.
 */
package com.taltenex.common_remote.api.requestbody

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Target(VALUE_PARAMETER, FUNCTION)
@Retention(RUNTIME)
annotation class LogTypes(
    vararg val types: LogType =
        arrayOf(
            LogType.CRASH,
            LogType.REQUEST,
            LogType.URL,
            LogType.HEADER,
            LogType.RESPONSE,
        ),
)
