/*
 * Contract for setup code that runs against the Android Application instance.
 */
package com.taltenex.base.app

import android.app.Application

interface AppInitializer {
	fun init(application: Application)
}
