/*
 * One-shot navigation requests the reducer returns next to a new state; neither object carries any
 * data.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent

import com.taltenex.base.pattern.SideEffect

sealed class EmailSentSideEffect : SideEffect {
  object NavigateToEmailSent : EmailSentSideEffect()
  object NavigateToLogin : EmailSentSideEffect()
}
