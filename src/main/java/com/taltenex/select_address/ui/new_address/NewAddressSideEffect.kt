/*
 * One-shot outcomes the reducer emits for the screen to act on once rather than keep in state:
 * navigation, cancel and the save-error dialog.
 */
package com.taltenex.select_address.ui.new_address

import com.taltenex.base.pattern.SideEffect
import com.taltenex.select_address.ui.component.molecule.ContactDetails

sealed class NewAddressSideEffect : SideEffect {
    /**
     * Carries the contact details on to the instruction step.
     */
    data class OnNavigateToAddressInstruction(val contactDetails: ContactDetails) :
        NewAddressSideEffect()

    object OnCancelClicked : NewAddressSideEffect()
    object NavigateUp : NewAddressSideEffect()

    object ShowSavingAddressErrorDialog : NewAddressSideEffect()
}
