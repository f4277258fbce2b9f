/*
 * Adapts a (index, item) key function into an index-only lookup over a fixed item list.
 */
package com.taltenex.online_ordering.ui.menu

private class MenuOrderHistoryItemKey(
    val key: (Int, Any?) -> Any,
    val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int) = key(index, items[index])
}
