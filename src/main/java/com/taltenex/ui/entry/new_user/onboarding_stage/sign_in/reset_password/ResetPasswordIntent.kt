/*
 * Names the user actions on the reset-password screen that the view model turns into flows of
 * effects.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.reset_password

import com.taltenex.base.pattern.Intent

sealed class ResetPasswordIntent : Intent {
    class UpdateEmail(val email: String) : ResetPasswordIntent()
    object ResetPasswordPressed : ResetPasswordIntent()
}
