package com.taltenex.datasource.remote.common.annotation

import javax.inject.Qualifier

/**
 * Marks the pieces every Retrofit client shares (OkHttp and Retrofit builders, converters).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonQualifier
