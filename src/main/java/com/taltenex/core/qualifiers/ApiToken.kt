/*
 * Runtime-retained javax.inject qualifier that separates bindings of one type annotated ApiToken.
 */
package com.taltenex.core.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiToken
