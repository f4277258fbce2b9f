package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue

@Suppress("NOTHING_TO_INLINE")
class VenueListBottomContentType(private val items: List<OnlineOrderingVenue>) :
    (Int) -> Any? {
    // Default content type: the item is read, but every item shares the null type.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, even though the result is discarded.
        items[index]
        return null
    }
}
