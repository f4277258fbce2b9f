/*
 * Gives each list index a content type, and every index maps to null.
 */
package com.taltenex.online_ordering.ui.basket

private class ItemContentTypeFactory(
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        when (items[index]) {
            else -> null
        }
}
