/*
 * Item-key function that ignores its argument and always returns null.
 */
package com.taltenex.venue.ui.detail

object VenueDetailDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
