/*
 * Builds the venue detail list's header item: a Box stacking the Header content and then a close
 * button, which sits in the top-end corner and draws above the header.
 */
package com.taltenex.venue.ui.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.taltenex.ui_common.component.molecule.CloseButton
import com.taltenex.ui_theme.AppTheme

/**
 * The lazy-list header item with a close button laid over it.
 */
@Composable
internal fun LazyItemScope.VenueDetailHeaderItem(
    state: VenueDetailViewState,
    onOrderOnlineClicked: () -> Unit,
    scrollOffset: Int,
    onCloseClicked: () -> Unit,
) {
    run {
        Box(Modifier) {
            // scrollOffset and the order-online callback pass straight through to Header
            // unchanged.
            Header(state = state, onOrderOnlineClicked = onOrderOnlineClicked, scrollOffset = scrollOffset)
            // Declared after Header so it draws on top; both paddings use NORMAL_SPACE, so it sits
            // that far in from the top and end edges.
            CloseButton(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = AppTheme.dimensions.NORMAL_SPACE)
                    .padding(end = AppTheme.dimensions.NORMAL_SPACE),
                onClick = onCloseClicked
            )
        }
    }
}
