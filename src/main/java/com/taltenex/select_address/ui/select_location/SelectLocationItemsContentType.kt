/*
 * Adapts a per-address content-type function into an index-based one by applying it to
 * items[index].
 */
package com.taltenex.select_address.ui.select_location

import com.taltenex.select_address.ui.component.molecule.ContactDetails

internal class SelectLocationItemsContentType(
    private val contentType: Function1<ContactDetails, Any?>,
    private val items: List<ContactDetails>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
