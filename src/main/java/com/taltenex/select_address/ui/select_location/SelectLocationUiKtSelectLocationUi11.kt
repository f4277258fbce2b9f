/*
 * Handles side effects emitted for the select-location screen. Each one becomes a navigation
 * callback or a write to one of the two shared dialog states.
 */
package com.taltenex.select_address.ui.select_location

import androidx.compose.runtime.MutableState

import com.taltenex.ui_common.component.atom.DialogState

import kotlin.coroutines.Continuation

internal class SelectLocationUiKtSelectLocationUi11(
    private val onBackClicked: () -> Unit,
    private val navigateToNewAddress: () -> Unit,
    private val navigateToEditAddress: (Int) -> Unit,
    private val showAddressTooFar: MutableState<Boolean>,
    private val showDeleteAddressDialog: MutableState<DialogState>,
) : Function2<SelectLocationSideEffect, Continuation<Unit>, Any?> {
    override fun invoke(
        sideEffect: SelectLocationSideEffect,
        completion: Continuation<Unit>,
    ): Any? {
        // Any side effect not listed here reaches the else branch and is ignored.
        when (sideEffect) {
            SelectLocationSideEffect.OnNavigateUp -> this.onBackClicked.invoke()
            SelectLocationSideEffect.OnNavigateToNewAddress -> this.navigateToNewAddress.invoke()
            // This handler only sets the flag to true and never resets it, so clearing it is left
            // to whatever reads the state.
            SelectLocationSideEffect.TooFarAway -> this.showAddressTooFar.value = true
            is SelectLocationSideEffect.OnNavigateToEditAddress -> this.navigateToEditAddress.invoke(sideEffect.addressId)
            SelectLocationSideEffect.OnShowDeleteAddressDialog -> this.showDeleteAddressDialog.value = DialogState(true)
            else -> {}
        }
        // Unit is returned directly, so the handler completes without suspending and never uses
        // completion.
        return Unit
    }
}
