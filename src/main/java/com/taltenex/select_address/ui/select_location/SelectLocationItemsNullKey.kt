/*
 * Returns null for every address, which fits the nullable content-type function that
 * SelectLocationItemsContentType takes.
 */
package com.taltenex.select_address.ui.select_location

import com.taltenex.select_address.ui.component.molecule.ContactDetails

object SelectLocationItemsNullKey : Function1<ContactDetails, Any?> {
    override fun invoke(p1: ContactDetails): Nothing? = null
}
