/*
 * Turns a per-category key function into an index-based one; for example, index 2 gives
 * key(items[2]).
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.online_ordering.ui.component.molecule.MenuCategory

internal class MenuGroupStickyHeaderItemKey(
    private val key: (MenuCategory) -> Any,
    private val items: List<MenuCategory>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key.invoke(items[index])
}
