/*
 * Initializes the Places SDK with the new Places API enabled, using the API key read from the
 * app's string resources.
 */
package com.taltenex.embargo.appinitializers

import android.app.Application
import com.taltenex.base.app.AppInitializer
import com.taltenex.embargo.R
import com.google.android.libraries.places.api.Places
import javax.inject.Inject

class PlacesInitializer @Inject constructor() : AppInitializer {

    override fun init(application: Application) {
        Places.initializeWithNewPlacesApiEnabled(application, application.getString(R.string.google_api_key))
    }
}
