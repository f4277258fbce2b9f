/*
 * Turns select-location effects into new view states and one-shot side effects, and marks loading
 * when an intent starts. reduce hands each effect to a private helper, which copies the previous
 * state, changes at most two fields and may attach a navigation or dialog side effect. Deleting an
 * address spans three steps: OnDeleteAddressClicked stores the id and asks for the dialog,
 * onLoading turns isLoading on for the confirmation intent, and OnAddressDeleted resets both
 * fields.
 */
package com.taltenex.select_address.ui.select_location

import com.taltenex.base.pattern.LoadingReducer
import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.select_address.ui.select_location.SelectLocationEffect.NewAddressClicked
import com.taltenex.select_address.ui.select_location.SelectLocationEffect.OnAddressDeleted
import com.taltenex.select_address.ui.select_location.SelectLocationEffect.OnDeleteAddressClicked
import com.taltenex.select_address.ui.select_location.SelectLocationEffect.OnEditAddressClicked
import com.taltenex.select_address.ui.select_location.SelectLocationEffect.OnPreferredAddressSaved
import com.taltenex.select_address.ui.select_location.SelectLocationEffect.OnSelectedLocationChanged
import com.taltenex.select_address.ui.select_location.SelectLocationEffect.UpdateAddresses
import com.taltenex.select_address.ui.select_location.SelectLocationSideEffect.OnNavigateToEditAddress
import com.taltenex.select_address.ui.select_location.SelectLocationSideEffect.OnNavigateToNewAddress
import com.taltenex.select_address.ui.select_location.SelectLocationSideEffect.OnNavigateUp
import com.taltenex.select_address.ui.select_location.SelectLocationSideEffect.OnShowDeleteAddressDialog

class SelectLocationReducer :
    Reducer<SelectLocationViewState, SelectLocationEffect, SelectLocationSideEffect>(),
    LoadingReducer<SelectLocationViewState, SelectLocationSideEffect, SelectLocationIntent> {

    override suspend fun reduce(
        previousState: SelectLocationViewState,
        effect: SelectLocationEffect
    ): ReduceResult<SelectLocationViewState, SelectLocationSideEffect> {
        // The when has no else branch, so it stays exhaustive over the sealed
        // SelectLocationEffect, and adding a subtype without a branch fails to compile.
        return when (effect) {
            is OnSelectedLocationChanged -> reduceOnSelectedLocationChanged(
                previousState,
                effect
            )
            is UpdateAddresses -> reduceUpdateAddresses(previousState, effect)
            OnPreferredAddressSaved -> reduceOnPreferredAddressSaved(previousState)
            NewAddressClicked -> reduceNewAddressClicked(previousState)
            // Written qualified because SelectLocationSideEffect has a TooFarAway of the same
            // name. This effect maps onto that side effect without touching state.
            SelectLocationEffect.TooFarAway -> reduceTooFarAway(previousState)
            OnAddressDeleted -> reduceOnAddressDeleted(previousState)
            is OnDeleteAddressClicked -> reduceOnDeleteAddressClicked(previousState, effect)
            is OnEditAddressClicked -> reduceOnEditAddressClicked(previousState, effect)
        }
    }

    override suspend fun onLoading(
        previousState: SelectLocationViewState,
        intent: SelectLocationIntent
    ): ReduceResult<SelectLocationViewState, SelectLocationSideEffect> {
        // Only the delete confirmation sets isLoading. For any other intent the previous state is
        // returned as is, with no side effect.
        return when (intent) {
            is SelectLocationIntent.OnDeleteAddressConfirmed -> previousState.copy(isLoading = true)
            else -> previousState
        }.let {
            ReduceResult(state = it)
        }
    }

    /**
     * Replaces the selection wholesale with the effect's value.
     */
    private fun reduceOnSelectedLocationChanged(
        previousState: SelectLocationViewState,
        effect: OnSelectedLocationChanged
    ): ReduceResult<SelectLocationViewState, SelectLocationSideEffect> =
        ReduceResult(
            state = previousState.copy(
                selectedLocation = effect.selectedLocation
            )
        )

    /**
     * The list is replaced whole rather than merged, so an empty list clears the shown addresses.
     */
    private fun reduceUpdateAddresses(
        previousState: SelectLocationViewState,
        effect: UpdateAddresses
    ): ReduceResult<SelectLocationViewState, SelectLocationSideEffect> =
        ReduceResult(
            state = previousState.copy(
                addresses= effect.addresses
            )
        )

    /**
     * Saving the preferred address leaves state as is and only asks for navigation up.
     */
    private fun reduceOnPreferredAddressSaved(
        previousState: SelectLocationViewState
    ): ReduceResult<SelectLocationViewState, SelectLocationSideEffect> =
        ReduceResult(
            state = previousState,
            sideEffect = OnNavigateUp
        )

    private fun reduceNewAddressClicked(
        previousState: SelectLocationViewState
    ): ReduceResult<SelectLocationViewState, SelectLocationSideEffect> =
        ReduceResult(
            state = previousState,
            sideEffect = OnNavigateToNewAddress
        )

    private fun reduceTooFarAway(
        previousState: SelectLocationViewState
    ): ReduceResult<SelectLocationViewState, SelectLocationSideEffect> =
        ReduceResult(
            state = previousState,
            sideEffect = SelectLocationSideEffect.TooFarAway
        )

    /**
     * Closes the delete flow: isLoading goes back to false after onLoading set it, and
     * addressToDeleteId returns to -1. The address list itself is not touched here.
     */
    private fun reduceOnAddressDeleted(
        previousState: SelectLocationViewState
    ): ReduceResult<SelectLocationViewState, SelectLocationSideEffect> =
        ReduceResult(
            state = previousState.copy(
                addressToDeleteId = -1,
                isLoading = false
            )
        )

    /**
     * The id is kept in state because OnDeleteAddressConfirmed carries none. For example, clicking
     * delete on address 7 stores 7 and shows the dialog.
     */
    private fun reduceOnDeleteAddressClicked(
        previousState: SelectLocationViewState,
        effect: OnDeleteAddressClicked
    ): ReduceResult<SelectLocationViewState, SelectLocationSideEffect> =
        ReduceResult(
            state = previousState.copy(
                addressToDeleteId = effect.addressId
            ),
            sideEffect = OnShowDeleteAddressDialog
        )

    /**
     * Editing needs no state change, so the id is only passed through to the navigation side
     * effect.
     */
    private fun reduceOnEditAddressClicked(
        previousState: SelectLocationViewState,
        effect: OnEditAddressClicked
    ): ReduceResult<SelectLocationViewState, SelectLocationSideEffect> =
        ReduceResult(
            state = previousState,
            sideEffect = OnNavigateToEditAddress(
                addressId = effect.addressId
            )
        )

}
