/*
 * Runtime-retained Dagger qualifier that separates bindings sharing one type.
 */
package com.taltenex.datasource.remote.online_ordering.annotation

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AssetApiAnnotation
