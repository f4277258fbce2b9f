/*
 * Intents for the venue detail screen: the initial load by venue and loyalty scheme, two clicks,
 * and a map request carrying a size.
 */
package com.taltenex.venue.ui.detail

import android.util.Size
import com.taltenex.base.pattern.Intent

sealed class VenueDetailIntent : Intent {
    class Init(
        val venueId: Int,
        val loyaltySchemeId: Int,
    ) : VenueDetailIntent()

    object OrderOnlineClicked : VenueDetailIntent()
    object VenueMapViewClicked : VenueDetailIntent()
    data class LoadMapIntent(
        val size: Size,
    ) : VenueDetailIntent()
}
