/*
 * Dagger/Hilt-style qualifier to tell apart the injected Google API key binding.
 */
package com.taltenex.base.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GoogleApiKey
