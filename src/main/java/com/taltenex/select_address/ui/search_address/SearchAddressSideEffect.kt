/*
 * Defines one-off events handled outside the view state, mostly navigation. SearchAddressReducer
 * produces the two navigate-to-page events, and the address-page one carries the chosen
 * ContactDetails.
 */
package com.taltenex.select_address.ui.search_address

import com.taltenex.base.pattern.SideEffect
import com.taltenex.select_address.ui.component.molecule.ContactDetails

sealed class SearchAddressSideEffect : SideEffect {
    data class NavigateToAddressPage(val contactDetails: ContactDetails) : SearchAddressSideEffect()
    object NavigateToManualAddressPage : SearchAddressSideEffect()
    object NavigateUp : SearchAddressSideEffect()
    object OnCancelClicked : SearchAddressSideEffect()
}
