/*
 * Effects that NewAddressReducer turns into view-state changes or side effects; each subclass
 * carries only the data its reducer branch reads.
 */
package com.taltenex.select_address.ui.new_address

import com.taltenex.base.pattern.Effect
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.select_address.ui.component.organism.Address
import com.taltenex.select_address.ui.component.organism.CountryCode

sealed class NewAddressEffect : Effect {
    /**
     * Seeds the form from saved contact details, plus the country code used for the telephone
     * field.
     */
    data class Init(
        val address: ContactDetails,
        val countryCode: CountryCode
    ) : NewAddressEffect()

    data class OnAddressChanged(val address: Address) : NewAddressEffect()
    data class OnSaveAddressFailed(val errors: List<String>) : NewAddressEffect()
    data class NavigateToDriverInstructions(val contactDetails: ContactDetails) : NewAddressEffect()
    object OnCancelClicked : NewAddressEffect()
    /**
     * Leaves the state unchanged and emits no side effect.
     */
    object Nothing : NewAddressEffect()
}
