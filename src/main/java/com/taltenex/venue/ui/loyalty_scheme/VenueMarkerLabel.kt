/*
 * Draws a map marker's label as the venue name, in dark grey caption style.
 */
package com.taltenex.venue.ui.loyalty_scheme

import androidx.compose.runtime.Composable
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.ui.component.organism.VenuePreviewsModel
import com.google.android.gms.maps.model.Marker

internal class VenueMarkerLabel(private val previewModel: VenuePreviewsModel) {

    /**
     * The invoke operator lets an instance be called like a composable function, as label(marker).
     */
    @Composable
    operator fun invoke(clickedMarker: Marker) {
        // The text comes only from the model given at construction, so each label is tied to one
        // venue.
        EmbargoText(
            previewModel.venueName,
            color = AppTheme.colors.systemDarkGrey,
            style = AppTheme.typography.caption,
        )
    }
}
