/*
 * Draws the sticky header entry for the category at a given index, and sends taps on it to the
 * group-selection callback.
 */
package com.taltenex.online_ordering.ui.menu

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.online_ordering.ui.component.molecule.MenuStickHeaderItem

/**
 * selectedMenuGroupId is set when the object is built, so a new instance is needed to show a
 * different selected group.
 */
internal class MenuGroupStickyHeaderItemContent(
    private val items: List<MenuCategory>,
    private val onUserSelectMenuGroup: (Int) -> Unit,
    private val selectedMenuGroupId: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val menuGroup = items[index]
        MenuStickHeaderItem(
            menuCategory = menuGroup,
            onUserSelectMenuGroup = onUserSelectMenuGroup,
            selectedMenuGroupId = selectedMenuGroupId,
        )
    }
}
