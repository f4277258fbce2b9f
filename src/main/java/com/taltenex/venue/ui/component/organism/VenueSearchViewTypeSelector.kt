/*
 * Shows two icon buttons that switch venues between list and map presentation. viewType decides
 * which button gets its active icon. Nothing is stored here, so the caller must pass the reported
 * type back in as viewType for the highlight to move.
 */
package com.taltenex.venue.ui.component.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.component.molecule.EmbargoIconButton
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.R

@Composable
fun ListMapToggle(
    modifier: Modifier = Modifier,
    onListViewTypeChanged: (VenuesViewType) -> Unit,
    viewType: VenuesViewType,
) {
    // Clipping comes before padding, so the rounded shape bounds the whole row and the vertical
    // spacing sits inside it.
    Row(
        modifier = modifier
            .clip(AppTheme.shapes.roundedButton)
            .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE, horizontal = 0.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each tap reports its own type even when it is already selected, so callers can receive
        // the same value repeatedly.
        EmbargoIconButton(
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            icon = if (viewType == VenuesViewType.LIST_VIEW) R.drawable.ic_list_view else R.drawable.ic_list_view_disable,
            onClick = { onListViewTypeChanged(VenuesViewType.LIST_VIEW) }
        )
        EmbargoIconButton(
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            icon = if (viewType == VenuesViewType.MAP_VIEW) R.drawable.ic_map_view else R.drawable.ic_map_view_disable,
            onClick = { onListViewTypeChanged(VenuesViewType.MAP_VIEW) }
        )
    }
}
