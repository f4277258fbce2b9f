/*
 * A key selector that maps a menu category to its id, so list items are keyed by category.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.online_ordering.ui.component.molecule.MenuCategory

internal object MenuCategoryIdSelector : Function1<MenuCategory, Any> {
    override fun invoke(menuCategory: MenuCategory): Any {
        return menuCategory.id
    }
}
