/*
 * A runtime-visible parameter annotation that carries a name, which defaults to "data".
 */
package com.taltenex.common_remote.api.requestbody

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Target(VALUE_PARAMETER)
@Retention(RUNTIME)
annotation class WrappedBody(
    val innerObjectName: String = "data",
)
