/*
 * Intents for the new-address screen: loading an address to edit, autofilling from contact
 * details, editing, saving and cancelling. In the reducer's onLoading, only OnSaveClicked sets the
 * loading flag.
 */
package com.taltenex.select_address.ui.new_address

import com.taltenex.base.pattern.Intent
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.select_address.ui.component.organism.Address

sealed class NewAddressIntent : Intent {
    /**
     * Carries only the id of the address to edit.
     */
    data class InitEditAddress(val addressId: Int) : NewAddressIntent()
    data class InitAutofillAddress(val contactDetails: ContactDetails) : NewAddressIntent()
    data class OnAddressChanged(val address: Address) : NewAddressIntent()
    data class OnSaveAddressFailed(val errors: List<String>) : NewAddressIntent()
    object OnSaveClicked : NewAddressIntent()
    object OnCancelClicked : NewAddressIntent()
}
