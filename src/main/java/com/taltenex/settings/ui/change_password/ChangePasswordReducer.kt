/*
 * Applies each change-password effect to the view state and computes nothing itself. The three
 * input effects each copy one field, and the validation effect copies both flags. The two event
 * effects leave the state as it is and attach a side effect.
 */
package com.taltenex.settings.ui.change_password

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.settings.ui.change_password.ChangePasswordEffect.CredentialsValidationChanged
import com.taltenex.settings.ui.change_password.ChangePasswordEffect.OpenResetPassword
import com.taltenex.settings.ui.change_password.ChangePasswordEffect.PasswordChanged
import com.taltenex.settings.ui.change_password.ChangePasswordEffect.UpdateConfirmationNewPassword
import com.taltenex.settings.ui.change_password.ChangePasswordEffect.UpdateCurrentPassword
import com.taltenex.settings.ui.change_password.ChangePasswordEffect.UpdateNewPassword
import com.taltenex.settings.ui.change_password.ChangePasswordSideEffect.Close
import com.taltenex.settings.ui.change_password.ChangePasswordSideEffect.NavigateToResetPassword

class ChangePasswordReducer : Reducer<ChangePasswordViewState, ChangePasswordEffect, ChangePasswordSideEffect>() {

    /**
     * Nothing here suspends: every branch returns at once with a copy of the state, or with the
     * same state.
     */
    override suspend fun reduce(
        state: ChangePasswordViewState,
        effect: ChangePasswordEffect
    ): ReduceResult<ChangePasswordViewState, ChangePasswordSideEffect> {
        // The validation flags are only copied from what the view model derived. PasswordChanged
        // and OpenResetPassword return the same state instance together with Close or
        // NavigateToResetPassword. The when is exhaustive over the sealed effect class, so a new
        // effect fails compilation until it is handled here.
        return when (effect) {
            is UpdateCurrentPassword -> ReduceResult(
                state.copy(
                    currentPassword = effect.currentPassword
                )
            )
            is UpdateNewPassword -> ReduceResult(
                state.copy(
                    newPassword = effect.newPassword
                )
            )
            is UpdateConfirmationNewPassword -> ReduceResult(
                state.copy(
                    confirmationNewPassword = effect.confirmationNewPassword
                )
            )
            is CredentialsValidationChanged -> ReduceResult(
                state.copy(
                    arePasswordsMatch = effect.arePasswordsMatch,
                    isSaveEnable = effect.isSaveEnabled
                )
            )
            is PasswordChanged -> ReduceResult(
                state,
                Close
            )
            is OpenResetPassword -> ReduceResult(
                state,
                NavigateToResetPassword
            )
        }
    }
}
