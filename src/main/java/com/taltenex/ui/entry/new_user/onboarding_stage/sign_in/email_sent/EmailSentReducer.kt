/*
 * Turns each effect into the next view state plus an optional navigation side effect, doing no
 * other work.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class EmailSentReducer : Reducer<EmailSentViewState, EmailSentEffect, EmailSentSideEffect>() {

  override suspend fun reduce(
      state: EmailSentViewState,
      effect: EmailSentEffect
  ): ReduceResult<EmailSentViewState, EmailSentSideEffect> {
    return when (effect) {
      is EmailSentEffect.Init -> {
        // Only this branch changes state, storing the email so the screen can show it; no side
        // effect is emitted.
        ReduceResult(state.copy(email = effect.email))
      }
      is EmailSentEffect.ResendEmail -> {
        // State stays the same and the result requests navigation to the email-sent screen.
        ReduceResult(
            state.copy(email = state.email),
            EmailSentSideEffect.NavigateToEmailSent
        )
      }
      is EmailSentEffect.LoginPressed -> {
        // State is returned unchanged; the side effect requests navigation to login.
        ReduceResult(state, EmailSentSideEffect.NavigateToLogin)
      }
    }
  }
}
