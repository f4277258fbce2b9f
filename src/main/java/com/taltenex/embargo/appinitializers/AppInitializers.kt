/*
 * Runs every AppInitializer that dependency injection collected into the set, passing each one the
 * application instance, in the set's iteration order.
 */
package com.taltenex.embargo.appinitializers

import android.app.Application
import com.taltenex.base.app.AppInitializer
import javax.inject.Inject

class AppInitializers @Inject constructor(
    private val initializers: Set<@JvmSuppressWildcards AppInitializer>
) {
    fun init(application: Application) {
        initializers.forEach { appInitializer ->
            appInitializer.init(application)
        }
    }
}
