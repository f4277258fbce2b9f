/*
 * Gives every list item the same null content type.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

@Suppress("NOTHING_TO_INLINE")
object VenuesListItemType : (Any) -> Any? {
    override fun invoke(anyValue: Any): Nothing? = null
}
