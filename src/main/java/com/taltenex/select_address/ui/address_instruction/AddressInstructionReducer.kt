/*
 * Maps each effect to a new view state and, where a one-off action is due, a side effect, using
 * copy so untouched fields carry over. onLoading handles intents separately: it raises
 * isMapLoading only for Init, and reducing the Init effect lowers it again. The two save outcomes
 * are the only effects that emit side effects.
 */
package com.taltenex.select_address.ui.address_instruction

import com.taltenex.base.pattern.LoadingReducer
import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

internal class AddressInstructionReducer :
    Reducer<AddressInstructionViewState, AddressInstructionEffect, AddressInstructionSideEffect>(),
    LoadingReducer<AddressInstructionViewState, AddressInstructionSideEffect, AddressInstructionIntent> {

    override suspend fun reduce(
        state: AddressInstructionViewState,
        effect: AddressInstructionEffect
    ): ReduceResult<AddressInstructionViewState, AddressInstructionSideEffect> =
        when (effect) {
            is AddressInstructionEffect.Init -> {
                // Clears the flag onLoading set for Init. A null location falls back to
                // LondonCentral, so Init never leaves selectedLocation null.
                val newState = state.copy(
                    isMapLoading = false,
                    contactDetails = effect.contactDetails,
                    selectedLocation = effect.selectedLocation
                        ?: AddressInstructionViewState.LondonCentral
                )
                ReduceResult(newState)
            }

            is AddressInstructionEffect.OnDriverInstructionChanged -> {
                // Only the note inside contactDetails is replaced; its other fields and the rest
                // of the state stay as they were.
                val newState = state.copy(
                    contactDetails = state.contactDetails.copy(
                        note = effect.driverInstruction,
                    )
                )
                ReduceResult(newState)
            }

            is AddressInstructionEffect.OnSelectedLocationChanged -> {
                val newState = state.copy(selectedLocation = effect.selectedLocation)
                ReduceResult(newState)
            }

            // A successful save leaves state untouched and only requests navigation. A failed save
            // stores the messages in the same result as the dialog request, so the dialog can read
            // them from state.
            AddressInstructionEffect.OnAddressSaved ->
                ReduceResult(state, AddressInstructionSideEffect.NavigateToAddresses)

            is AddressInstructionEffect.OnSaveAddressFailed ->
                ReduceResult(
                    state = state.copy(errorMessages = effect.messages),
                    sideEffect = AddressInstructionSideEffect.ShowSavingAddressErrorDialog
                )

            is AddressInstructionEffect.OnUserLocationChanged ->
                ReduceResult(state.copy(userLocation = effect.userLocation))
        }

    override suspend fun onLoading(
        state: AddressInstructionViewState,
        intent: AddressInstructionIntent
    ): ReduceResult<AddressInstructionViewState, AddressInstructionSideEffect> {
        val shouldBeParsed = intent is AddressInstructionIntent.Init
        return if (shouldBeParsed) {
            ReduceResult(state = state.copy(isMapLoading = true))
        } else {
            // Every other intent passes through with state unchanged, so edits and saves never
            // show the map loading flag.
            ReduceResult(state = state)
        }
    }
}
