/*
 * Turns change-password intents into flows of effect results for the base view model to reduce.
 * Each text edit yields two effects in order: the field update, then a validation pair built from
 * the stored state plus the incoming value. Saving calls the password use case with the stored
 * current and new passwords and maps success to PasswordChanged, which the reducer turns into
 * Close. The reset tap maps straight to OpenResetPassword.
 */
package com.taltenex.settings.ui.change_password

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.domain.params.user.ChangePasswordParams
import com.taltenex.settings.domain.usecase.ChangePasswordUseCase
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.core.extension.suspendMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 * View model which handle all logic about change password screen
 */
@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase
) : BaseViewModel<ChangePasswordViewState, ChangePasswordIntent, ChangePasswordEffect, ChangePasswordSideEffect>(
    ChangePasswordReducer()
) {

    override fun initialState() = ChangePasswordViewState()

    /**
     * Dispatches each intent to exactly one handler. Only the save path suspends, on the use case
     * call.
     */
    override suspend fun handleIntent(intent: ChangePasswordIntent): Flow<Result<ChangePasswordEffect>> {
        return when (intent) {
            is ChangePasswordIntent.UpdateCurrentPassword -> handleUpdateCurrentPassword(intent.currentPassword)
            is ChangePasswordIntent.UpdateNewPassword -> handleUpdateNewPassword(intent.newPassword)
            is ChangePasswordIntent.UpdateConfirmationNewPassword -> handleUpdateConfirmationNewPassword(intent.confirmationNewPassword)
            ChangePasswordIntent.SaveClicked -> handleSaveClicked()
            ChangePasswordIntent.ResetPasswordClicked -> handleResetPasswordClicked()
        }
    }

    /**
     * The list is built before either effect is reduced, so state still holds the old current
     * password and the new value is passed explicitly. arePasswordsMatch is carried over unchanged
     * because the current password does not affect it.
     */
    private fun handleUpdateCurrentPassword(currentPassword: String): Flow<Result<ChangePasswordEffect>> = listOf(
        Result.Success(ChangePasswordEffect.UpdateCurrentPassword(currentPassword)),
        Result.Success(
            ChangePasswordEffect.CredentialsValidationChanged(
                arePasswordsMatch = state.arePasswordsMatch,
                isSaveEnabled = isSaveEnable(currentPassword, state.newPassword, state.confirmationNewPassword)
            )
        )
    ).asFlow()

    /**
     * The match is checked between the stored confirmation and the incoming new password; for
     * example, confirmation "abcde" with new "abcde" gives true.
     */
    private fun handleUpdateNewPassword(newPassword: String): Flow<Result<ChangePasswordEffect>> = listOf(
        Result.Success(ChangePasswordEffect.UpdateNewPassword(newPassword)),
        Result.Success(
            ChangePasswordEffect.CredentialsValidationChanged(
                arePasswordsMatch = state.confirmationNewPassword == newPassword,
                isSaveEnabled = isSaveEnable(state.currentPassword, newPassword, state.confirmationNewPassword)
            )
        )
    ).asFlow()

    private fun handleUpdateConfirmationNewPassword(confirmationNewPassword: String): Flow<Result<ChangePasswordEffect>> = listOf(
        Result.Success(ChangePasswordEffect.UpdateConfirmationNewPassword(confirmationNewPassword)),
        Result.Success(
            ChangePasswordEffect.CredentialsValidationChanged(
                arePasswordsMatch = state.newPassword == confirmationNewPassword,
                isSaveEnabled = isSaveEnable(state.currentPassword, state.newPassword, confirmationNewPassword)
            )
        )
    ).asFlow()

    /**
     * Save needs the new password and confirmation to be equal, the new password to be at least
     * five characters, and the current password to be non-blank. For example, with current "old",
     * a new password and confirmation of "abcd" fail on length, while "abcde" passes.
     */
    private fun isSaveEnable(currentPassword: String, newPassword: String, confirmationNewPassword: String): Boolean {
        val areEqual = newPassword == confirmationNewPassword
        val isLongEnough = (newPassword.length > 4)
        val hasCurrentPassword = currentPassword.isNotBlank()
        return areEqual && isLongEnough && hasCurrentPassword
    }

    private suspend fun handleSaveClicked(): Flow<Result<ChangePasswordEffect>> {
        // Reads both passwords from the stored state, so it relies on the update intents having
        // been reduced before save is tapped.
        val result = changePasswordUseCase.invoke(ChangePasswordParams(state.currentPassword, state.newPassword))

        return result.suspendMap {
            ChangePasswordEffect.PasswordChanged
        }.asFlow()
    }

    private fun handleResetPasswordClicked(): Flow<Result<ChangePasswordEffect>> =
        Result.Success(ChangePasswordEffect.OpenResetPassword).asFlow()

    override fun reporter(error: Throwable) = Unit
}
