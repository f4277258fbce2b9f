package com.taltenex.venue.ui.search.custom_location

import androidx.compose.runtime.Composable

/**
 * The suppression covers the object and lambda_1 names, which break naming rules.
 */
@Suppress("ViolatingNamingConvention")
internal object ComposableSingletonsVenueCustomLocationUiKt {
    /**
     * Shows [VenueCustomLocation] with an empty view state and no-op callbacks.
     */
    internal var lambda_1: @Composable () -> Unit = {
        VenueCustomLocation(VenueCustomLocationViewState(), {}, {})
    }
}
