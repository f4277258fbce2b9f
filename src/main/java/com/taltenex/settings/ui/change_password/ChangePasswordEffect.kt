/*
 * Effects are the state changes the reducer applies: one field update for each of the three
 * password inputs, a recomputed validation pair, and two one-off events that become navigation
 * side effects.
 */
package com.taltenex.settings.ui.change_password

import com.taltenex.base.pattern.Effect

sealed class ChangePasswordEffect : Effect {

    class UpdateCurrentPassword(val currentPassword: String) : ChangePasswordEffect()

    class UpdateNewPassword(val newPassword: String) : ChangePasswordEffect()

    class UpdateConfirmationNewPassword(val confirmationNewPassword: String) : ChangePasswordEffect()

    class CredentialsValidationChanged(
        val arePasswordsMatch: Boolean,
        val isSaveEnabled: Boolean
    ) : ChangePasswordEffect()

    object PasswordChanged : ChangePasswordEffect()

    object OpenResetPassword : ChangePasswordEffect()
}
