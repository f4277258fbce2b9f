/*
 * Defines the effects fed to SearchAddressReducer: the two update effects change the view state,
 * and the two navigation effects become matching side effects.
 */
package com.taltenex.select_address.ui.search_address

import com.taltenex.base.pattern.Effect
import com.taltenex.select_address.api.model.AutocompletePlacesResponse
import com.taltenex.select_address.ui.component.molecule.ContactDetails

sealed class SearchAddressEffect : Effect {
    data class UpdateSearchQuery(val searchQuery: String) : SearchAddressEffect()
    data class NavigateToAddressPage(val contactDetails: ContactDetails) : SearchAddressEffect()
    object NavigateToManualAddressPage : SearchAddressEffect()

    /**
     * The reducer replaces the whole places list with this one and clears the loading flag.
     */
    data class UpdateSearchList(val list: List<AutocompletePlacesResponse>) : SearchAddressEffect()
}
