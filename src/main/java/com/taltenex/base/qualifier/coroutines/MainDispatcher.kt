/*
 * Qualifier to select the main-thread coroutine dispatcher binding for injection.
 */
package com.taltenex.base.qualifier.coroutines

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
