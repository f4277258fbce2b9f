/*
 * Lists the one-shot outcomes the reducer emits alongside an unchanged state: four navigation
 * targets plus logout and logged-in events, none of which carry data.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest

import com.taltenex.base.pattern.SideEffect

sealed class CreateAccountAsGuestSideEffect : SideEffect {
    object NavigateToCreateAccount : CreateAccountAsGuestSideEffect()
    object NavigateToPolicy : CreateAccountAsGuestSideEffect()
    object NavigateToTerms : CreateAccountAsGuestSideEffect()
    object NavigateToLogin : CreateAccountAsGuestSideEffect()
    object Logout : CreateAccountAsGuestSideEffect()
    object LoggedIn : CreateAccountAsGuestSideEffect()
}
