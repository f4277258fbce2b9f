/*
 * Turns a per-address key function into an index-based key by applying it to items[index].
 */
package com.taltenex.select_address.ui.select_location

import com.taltenex.select_address.ui.component.molecule.ContactDetails

internal class SelectLocationItemsKey(
    private val key: Function1<ContactDetails, Any>,
    private val items: List<ContactDetails>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
