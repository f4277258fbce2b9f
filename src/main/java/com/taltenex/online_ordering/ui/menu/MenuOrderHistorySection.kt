/*
 * Shows the state's order history items as a horizontally scrolling row of cards, then a small
 * spacer. A card click passes an Int up through onOrderHistoryItemClicked.
 */
package com.taltenex.online_ordering.ui.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.taltenex.online_ordering.ui.component.molecule.MenuOrderHistoryItemCard
import com.taltenex.ui_theme.AppTheme

@Composable
internal fun MenuOrderAgain(
    state: MenuViewState,
    onOrderHistoryItemClicked: (Int) -> Unit,
) {
        LazyRow(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.XX_SMALL_SPACE)
        ) {
            // No key is given, so items are tracked by position, and the index argument is
            // ignored.
            itemsIndexed(state.orderHistoryItems) { _, item ->
                MenuOrderHistoryItemCard(
                    menuOrderHistoryItem = item,
                    onClick = remember(onOrderHistoryItemClicked) {
                        { onOrderHistoryItemClicked(it) }
                    }
                )
            }
        }
        // This is a sibling of the LazyRow, so where it sits depends on the caller's layout.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
}
