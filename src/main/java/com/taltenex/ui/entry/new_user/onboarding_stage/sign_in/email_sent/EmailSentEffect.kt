/*
 * Effects the view model hands to the reducer; Init carries the email address to keep in state.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent

import com.taltenex.base.pattern.Effect

sealed class EmailSentEffect : Effect {
  class Init(val email: String) : EmailSentEffect()
  object ResendEmail : EmailSentEffect()
  object LoginPressed : EmailSentEffect()
}
