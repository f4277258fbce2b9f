/*
 * Maps each effect to a new state and, for two of the three effects, a side effect. Init copies
 * email and name into state and passes no side effect. Resend and ContinuePressed leave the state
 * values unchanged, and only their side effects matter.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class ConfirmEmailReducer :
    Reducer<ConfirmEmailViewState, ConfirmEmailEffect, ConfirmEmailSideEffect>() {
    override suspend fun reduce(
        state: ConfirmEmailViewState,
        effect: ConfirmEmailEffect
    ): ReduceResult<ConfirmEmailViewState, ConfirmEmailSideEffect> {
        return when (effect) {
            is ConfirmEmailEffect.Init -> ReduceResult(
                state.copy(
                    email = effect.email,
                    name = effect.name
                )
            )
            // copy() gives an equal state, so the only change is the request to show the resent
            // dialog.
            ConfirmEmailEffect.Resend -> ReduceResult(state.copy(), ConfirmEmailSideEffect.ShowResentSuccessDialog)
            ConfirmEmailEffect.ContinuePressed -> ReduceResult(state, ConfirmEmailSideEffect.NavigateToHome)
        }
    }
}
