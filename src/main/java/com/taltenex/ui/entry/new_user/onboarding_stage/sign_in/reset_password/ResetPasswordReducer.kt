/*
 * Folds each reset-password effect into a new view state and, where needed, a one-off side effect
 * for the screen, without doing any I/O itself.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.reset_password

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.ui_common.extension.isValidEmail

class ResetPasswordReducer :
    Reducer<ResetPasswordViewState, ResetPasswordEffect, ResetPasswordSideEffect>() {

    override suspend fun reduce(
        state: ResetPasswordViewState,
        effect: ResetPasswordEffect
    ): ReduceResult<ResetPasswordViewState, ResetPasswordSideEffect> {
        return when (effect) {
            is ResetPasswordEffect.EmailChanged -> {
                val email = effect.email.trim()
                ReduceResult(
                    state.copy(
                        email = email,
                        isResetPasswordEnable = email.isValidEmail()
                    )
                )
            }
            is ResetPasswordEffect.EmailSent -> {
                // State is left unchanged, and the side effect carries the email stored by earlier
                // EmailChanged effects, so it is the trimmed value.
                ReduceResult(
                    state,
                    ResetPasswordSideEffect.NavigateToEmailSent(state.email)
                )
            }
            is ResetPasswordEffect.UnableToSendEmail -> {
                ReduceResult(
                    state,
                    ResetPasswordSideEffect.UnableToSendEmail(
                        effect.title,
                        effect.description
                    )
                )
            }
        }
    }
}
