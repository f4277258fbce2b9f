/*
 * Renders the venue map row of the detail list by passing a padded, full-width modifier, the view
 * state, the click callback and the API key to DetailLayout.
 */
package com.taltenex.venue.ui.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_theme.AppTheme

@Composable
internal fun LazyItemScope.VenueDetailMapItem(
    state: VenueDetailViewState,
    onVenueMapViewClicked: () -> Unit,
    googleApiKey: String,
) {
    run {
        // fillMaxWidth comes first, so the padding sits inside the full width: XX_SMALL_SPACE
        // above and below, NORMAL_SPACE on each side.
        val itemModifier = Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE)
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
        // Arguments are positional, so their order must match DetailLayout's parameters.
        DetailLayout(
            itemModifier,
            state,
            onVenueMapViewClicked,
            googleApiKey,
        )
    }
}
