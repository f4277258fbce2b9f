/*
 * Applies new-address effects to an immutable view state, returning a fresh copy and sometimes a
 * one-shot side effect. Loading is handled in two steps. onLoading sets isLoading when an
 * OnSaveClicked intent arrives. reduce clears it again in the OnAddressChanged,
 * NavigateToDriverInstructions and OnSaveAddressFailed branches. The Init, OnCancelClicked and
 * Nothing branches leave isLoading as it is.
 */
package com.taltenex.select_address.ui.new_address

import com.taltenex.base.pattern.LoadingReducer
import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class NewAddressReducer : Reducer<NewAddressViewState, NewAddressEffect, NewAddressSideEffect>(),
    LoadingReducer<NewAddressViewState, NewAddressSideEffect, NewAddressIntent> {

    override suspend fun reduce(
        state: NewAddressViewState,
        effect: NewAddressEffect
    ): ReduceResult<NewAddressViewState, NewAddressSideEffect> {
        return when (effect) {
            is NewAddressEffect.Init -> ReduceResult(state.copy(
                addressId = effect.address.id,
                address = state.address.copy(
                    name = state.address.name.copy(effect.address.name),
                    addressLineOne = state.address.addressLineOne.copy(effect.address.addressLineOne),
                    addressLineTwo = state.address.addressLineTwo.copy(effect.address.addressLineTwo),
                    postcode = state.address.postcode.copy(effect.address.postcode),
                    city = state.address.city.copy(effect.address.city),
                    country = state.address.country.copy(effect.address.country),
                    email = state.address.email.copy(effect.address.email),
                    telephone = state.address.telephone.copy(effect.address.telephone),
                    note = state.address.note.copy(effect.address.note),
                    telephoneCode = effect.countryCode
                )
            ))

            is NewAddressEffect.OnAddressChanged -> {
                // The edited address replaces the whole form in one step instead of field by
                // field.
                ReduceResult(
                    state.copy(
                        address = effect.address,
                        isLoading = false
                    )
                )
            }

            is NewAddressEffect.NavigateToDriverInstructions -> {
                // Loading is cleared, and the contact details pass unchanged to the navigation
                // side effect.
                ReduceResult(
                    state.copy(isLoading = false),
                    NewAddressSideEffect.OnNavigateToAddressInstruction(effect.contactDetails)
                )
            }

            // State stays as it is; only the side effect signals the cancel.
            NewAddressEffect.OnCancelClicked -> ReduceResult(
                state,
                NewAddressSideEffect.OnCancelClicked
            )

            NewAddressEffect.Nothing -> ReduceResult(state)

            is NewAddressEffect.OnSaveAddressFailed -> {
                // The new error list replaces any earlier one in state, and the side effect asks
                // for the error dialog.
                ReduceResult(
                    state.copy(isLoading = false, errorMessages = effect.errors),
                    NewAddressSideEffect.ShowSavingAddressErrorDialog
                )
            }
        }
    }

    override suspend fun onLoading(
        state: NewAddressViewState,
        intent: NewAddressIntent
    ): ReduceResult<NewAddressViewState, NewAddressSideEffect> {
        return when (intent) {
            // Only a save shows loading; every other intent returns the state unchanged.
            NewAddressIntent.OnSaveClicked -> ReduceResult(state.copy(isLoading = true))
            else -> ReduceResult(state)
        }
    }
}
