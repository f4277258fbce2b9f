/*
 * Qualifier to select the IO coroutine dispatcher binding for injection.
 */
package com.taltenex.base.qualifier.coroutines

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher
