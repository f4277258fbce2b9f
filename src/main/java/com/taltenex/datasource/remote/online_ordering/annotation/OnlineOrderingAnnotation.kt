/*
 * Runtime-retained Dagger qualifier that distinguishes bindings of the same type.
 */
package com.taltenex.datasource.remote.online_ordering.annotation

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class OnlineOrderingAnnotation
