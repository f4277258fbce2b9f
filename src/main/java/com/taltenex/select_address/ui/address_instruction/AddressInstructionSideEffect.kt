/*
 * One-off events the reducer emits: an error dialog after a failed save, navigation after success.
 */
package com.taltenex.select_address.ui.address_instruction

import com.taltenex.base.pattern.SideEffect

sealed class AddressInstructionSideEffect : SideEffect {

    object ShowSavingAddressErrorDialog : AddressInstructionSideEffect()

    object NavigateToAddresses : AddressInstructionSideEffect()
}
