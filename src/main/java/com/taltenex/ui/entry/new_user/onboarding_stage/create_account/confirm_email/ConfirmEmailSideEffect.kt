/*
 * Side effects emitted by the reducer: navigate home after continuing, or show a dialog after a
 * resend.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email

import com.taltenex.base.pattern.SideEffect

sealed class ConfirmEmailSideEffect : SideEffect {
    object NavigateToHome : ConfirmEmailSideEffect()
    object ShowResentSuccessDialog : ConfirmEmailSideEffect()
}
