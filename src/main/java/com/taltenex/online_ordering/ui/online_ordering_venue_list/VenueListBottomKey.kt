/*
 * Turns a list index into an item key by passing the index and that venue to the key function.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue

@Suppress("NOTHING_TO_INLINE")
class VenueListBottomKey(private val key: (Int, item: Any) -> Any, private val items: List<OnlineOrderingVenue>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
