/*
 * Declares a javax.inject qualifier annotation, kept at runtime, that tells apart injected
 * bindings of the same type.
 */
package com.taltenex.datasource.remote.local.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShakeHand
