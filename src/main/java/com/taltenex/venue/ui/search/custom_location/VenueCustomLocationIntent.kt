/*
 * Declares the intents of the custom location screen: start-up, a typed query, autocomplete
 * predictions from the Places API, and a chosen Place.
 */
package com.taltenex.venue.ui.search.custom_location

import com.taltenex.base.pattern.Intent
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

sealed class VenueCustomLocationIntent : Intent {
    /**
     * Init carries no data, so a single object instance is enough.
     */
    object Init : VenueCustomLocationIntent()
    class UpdateSearchQuery(val query: String) : VenueCustomLocationIntent()
    /**
     * Holds raw Places API predictions, not LocationSearchItem values.
     */
    class UpdateLocationResults(
        val autocompletePrediction: List<AutocompletePrediction>
    ) : VenueCustomLocationIntent()

    class UpdateSetLocation(val place: Place) : VenueCustomLocationIntent()
}
