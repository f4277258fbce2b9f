/*
 * Acts as a (Marker) -> Unit callback and forwards the venue id of the model bound at
 * construction.
 */
package com.taltenex.venue.ui.loyalty_scheme

import com.taltenex.venue.ui.component.organism.VenuePreviewsModel
import com.google.android.gms.maps.model.Marker

/**
 * Reports the venue behind a pressed map marker.
 */
internal class VenueMarkerPressHandler(
    private val onMarkerPressed: (Int) -> Unit,
    private val previewModel: VenuePreviewsModel,
) : (Marker) -> Unit {
    override operator fun invoke(clickedMarker: Marker) {
        // The id is read from the bound model, not from the marker.
        onMarkerPressed(previewModel.venueId)
    }
}
