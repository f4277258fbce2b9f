/*
 * Describes one-off events that the reducer emits for the screen: navigation after the email is
 * sent, or an error with a title and description to show.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.reset_password

import com.taltenex.base.pattern.SideEffect

sealed class ResetPasswordSideEffect : SideEffect {
    data class NavigateToEmailSent(val email: String) : ResetPasswordSideEffect()
    data class UnableToSendEmail(
        val title: String,
        val description: String
    ) : ResetPasswordSideEffect()
}
