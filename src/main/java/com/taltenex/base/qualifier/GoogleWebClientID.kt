/*
 * Qualifier to tell apart the injected Google web client ID binding.
 */
package com.taltenex.base.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GoogleWebClientID
