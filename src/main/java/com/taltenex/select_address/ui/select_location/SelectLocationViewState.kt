/*
 * Screen state for choosing between the current location and saved contact addresses.
 */
package com.taltenex.select_address.ui.select_location

import com.taltenex.base.pattern.State
import com.taltenex.select_address.ui.component.molecule.ContactDetails

data class SelectLocationViewState(
    val selectedLocation: SelectedLocation = SelectedLocation.None,
    val addresses: List<ContactDetails> = listOf(),
    val addressToDeleteId: Int = -1,
    val isLoading: Boolean = false
): State {
    /**
     * Computed at construction, so copy() recomputes it from the new selection and loading values.
     */
    val isConfirmButtonEnabled = selectedLocation != SelectedLocation.None && !isLoading
}
