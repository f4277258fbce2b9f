/*
 * Returns the address's id as its key, so each key follows the address, not its position.
 */
package com.taltenex.select_address.ui.select_location

import com.taltenex.select_address.ui.component.molecule.ContactDetails

object SelectLocationUiKtSelectLocation15Key : Function1<ContactDetails, Any> {
    override fun invoke(p1: ContactDetails): Any = p1.id
}
