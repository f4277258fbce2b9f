/*
 * Lists the effects the reducer accepts; no case carries data, and each one maps to exactly one
 * side effect in CreateAccountAsGuestReducer.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest

import com.taltenex.base.pattern.Effect

sealed class CreateAccountAsGuestEffect : Effect {
    object LoginPressed : CreateAccountAsGuestEffect()
    object LoggedIn : CreateAccountAsGuestEffect()
    object Logout : CreateAccountAsGuestEffect()
    object TermsPressed : CreateAccountAsGuestEffect()
    object PrivacyPressed : CreateAccountAsGuestEffect()
    object CreateAccountPressed : CreateAccountAsGuestEffect()
}
