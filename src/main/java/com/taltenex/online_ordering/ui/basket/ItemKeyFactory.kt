/*
 * Builds each lazy-list key from the index and the item at it.
 */
package com.taltenex.online_ordering.ui.basket

private class ItemKeyFactory(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])
}
