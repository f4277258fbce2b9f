/*
 * Qualifier to select the immediate main coroutine dispatcher binding for injection.
 */
package com.taltenex.base.qualifier.coroutines

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
