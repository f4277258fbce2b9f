/*
 * Draws one menu item row in a lazy list. The list passes an index, this object finds that item in
 * its captured items, and it shows the item with the view state's currency.
 */
package com.taltenex.online_ordering.ui.menu

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.online_ordering.ui.component.molecule.MenuItem
import com.taltenex.ui_theme.AppTheme

internal class MenuContainerItemContent(
    private val items: List<MenuItem>,
    private val state: MenuViewState,
    private val onMenuItemClicked: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be less than items.size, so the list's item count has to match this list.
        val menuItem = items[index]
        // The bottom padding spaces the rows apart, and the horizontal padding insets them from
        // the sides.
        MenuItem(
            modifier = Modifier
                .padding(bottom = AppTheme.dimensions.X_SMALL_SPACE)
                .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            menuItem = menuItem,
            currency = state.currency,
            onItemClicked = onMenuItemClicked,
        )
    }
}
