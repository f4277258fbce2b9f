/*
 * Turns a per-category content-type function into an index-based one by looking up the category in
 * items.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.online_ordering.ui.component.molecule.MenuCategory

internal class MenuGroupStickyHeaderItemContentType(
    private val contentType: (MenuCategory) -> Any?,
    private val items: List<MenuCategory>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType.invoke(items[index])
}
