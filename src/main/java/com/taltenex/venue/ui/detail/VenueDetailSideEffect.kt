/*
 * Side effects the reducer emits for the screen to carry out: loading the map after Init, or
 * opening a map or a browser link.
 */
package com.taltenex.venue.ui.detail

import com.taltenex.base.pattern.SideEffect
import com.taltenex.core.models.Location

sealed class VenueDetailSideEffect : SideEffect {
    object LoadMap : VenueDetailSideEffect()

    class OpenMap(
        val location: Location,
        val address: String,
    ) : VenueDetailSideEffect()

    class OpenBrowser(
        val link: String,
    ) : VenueDetailSideEffect()
}
