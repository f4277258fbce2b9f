/*
 * Maps a list index to the key computed for that position's item.
 */
package com.taltenex.venue.ui.detail

class VenueDetailItemKey(private val key: (Any) -> Any, private val items: List<Any>): (Int) -> Any{
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
