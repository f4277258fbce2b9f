package com.taltenex.datasource.remote.embargo_api.v2.annotation

import javax.inject.Qualifier

/**
 * Tells apart v2 API bindings from other injected bindings of the same type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EmbargoApiV2
