/*
 * Lists the results of reset-password intents that the reducer either folds into view state or
 * turns into one-off side effects.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.reset_password

import com.taltenex.base.pattern.Effect

sealed class ResetPasswordEffect : Effect {
    data class EmailChanged(val email: String) : ResetPasswordEffect()
    object EmailSent : ResetPasswordEffect()
    data class UnableToSendEmail(
        val title: String,
        val description: String
    ) : ResetPasswordEffect()
}
