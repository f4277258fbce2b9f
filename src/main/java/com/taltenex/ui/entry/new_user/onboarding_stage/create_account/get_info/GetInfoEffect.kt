/*
 * These are the effects the get-info step emits. Each field change carries the new value and an
 * error flag, and the two password effects add a message resource id. CredentialsValidationChanged
 * decides whether Next is enabled and carries bottom text, which defaults to get_info_bottom_text.
 * NextPressed carries no data.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info

import com.taltenex.base.pattern.Effect
import com.taltenex.ui_login.R

sealed class GetInfoEffect : Effect {
    class CredentialsValidationChanged(
            val isNextEnable: Boolean,
            val bottomText: Int = R.string.get_info_bottom_text
    ) : GetInfoEffect()

    class NameChanged(
            val name: String,
            val hasNameError: Boolean
    ) : GetInfoEffect()

    class LastNameChanged(
            val lastName: String,
            val hasLastNameError: Boolean
    ) : GetInfoEffect()

    class EmailChanged(
            val email: String,
            val hasEmailError: Boolean
    ) : GetInfoEffect()

    class PasswordChanged(
            val password: String,
            val hasPasswordError: Boolean,
            val passwordErrorMessage: Int
    ) : GetInfoEffect()

    class ConfirmPasswordChanged(
            val confirmPassword: String,
            val hasConfirmPasswordError: Boolean,
            val passwordErrorMessage: Int
    ) : GetInfoEffect()

    class PasswordsMatchChanges(val arePasswordsMatch: Boolean) : GetInfoEffect()

    object NextPressed : GetInfoEffect()
}
