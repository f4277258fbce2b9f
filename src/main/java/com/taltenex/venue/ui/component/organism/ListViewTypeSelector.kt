/*
 * Draws a pair of icon buttons that switch the venue search between list and map display. The
 * caller owns the selected VenuesViewType and passes it in. Each button only reports its own type
 * through onListViewTypeChanged, so the icons change only after the caller passes the new viewType
 * back in.
 */
package com.taltenex.venue.ui.component.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.taltenex.ui_common.component.molecule.EmbargoIconButton
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.R
import com.taltenex.venue.ui.search.VenuesViewType

/**
 * Declared on BoxScope because it uses align to sit at the vertical centre of the parent Box's end
 * edge, so it can only be called inside a Box.
 */
@Composable
fun BoxScope.VenueSearchViewTypeSelector(
    modifier: Modifier = Modifier,
    onListViewTypeChanged: (VenuesViewType) -> Unit,
    viewType: VenuesViewType
) {
    // The clip comes before the padding, so the rounded shape bounds the whole padded area.
    Row(
        modifier = modifier
            .clip(shape = AppTheme.shapes.roundedButton)
            .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE)
            .align(Alignment.CenterEnd),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Shows the active list icon only when viewType is LIST_VIEW. A tap reports LIST_VIEW even
        // when it is already selected, so the callback can receive repeats.
        EmbargoIconButton(
            modifier = Modifier
                .size(AppTheme.dimensions.X_NORMAL_SPACE),
            icon = if (viewType == VenuesViewType.LIST_VIEW) R.drawable.ic_list_view else R.drawable.ic_list_view_disable,
            onClick = {
                onListViewTypeChanged(VenuesViewType.LIST_VIEW)
            }
        )

        // Mirrors the list button: the map icon is active only for MAP_VIEW. Any other value shows
        // both icons in their disabled form.
        EmbargoIconButton(
            modifier = Modifier
                .size(AppTheme.dimensions.X_NORMAL_SPACE),
            icon = if (viewType == VenuesViewType.MAP_VIEW) R.drawable.ic_map_view else R.drawable.ic_map_view_disable,
            onClick = {
                onListViewTypeChanged(VenuesViewType.MAP_VIEW)
            }
        )
    }
}
