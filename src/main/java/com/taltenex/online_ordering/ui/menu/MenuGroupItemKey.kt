/*
 * Builds a string key from a category id and an item id, so category 3 with item 12 gives
 * "3-MenuCat-12".
 */
package com.taltenex.online_ordering.ui.menu

import androidx.compose.foundation.lazy.LazyListScope

import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.online_ordering.ui.component.molecule.MenuItem

internal fun LazyListScope.menuGroupItemKey(
    menuGroup: MenuCategory,
    menuItem: MenuItem
) = "${menuGroup.id}-MenuCat-${menuItem.id}"
