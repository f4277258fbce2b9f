/*
 * Turns each effect into a reduce result that keeps the incoming view state unchanged and attaches
 * exactly one side effect, so this reducer only routes navigation and session events. The when is
 * exhaustive over the sealed effect class, so adding an effect case forces a new branch here. Most
 * pairs share a name, but PrivacyPressed maps to NavigateToPolicy, TermsPressed to
 * NavigateToTerms, LoginPressed to NavigateToLogin and CreateAccountPressed to
 * NavigateToCreateAccount.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class CreateAccountAsGuestReducer :
    Reducer<
            CreateAccountAsGuestViewState,
            CreateAccountAsGuestEffect,
            CreateAccountAsGuestSideEffect
            >() {
    // The function suspends only because of its override signature; no branch here awaits
    // anything.
    override suspend fun reduce(
        state: CreateAccountAsGuestViewState,
        effect: CreateAccountAsGuestEffect
    ): ReduceResult<CreateAccountAsGuestViewState, CreateAccountAsGuestSideEffect> =
        when (effect) {
            CreateAccountAsGuestEffect.Logout ->
                ReduceResult(
                    state = state,
                    sideEffect = CreateAccountAsGuestSideEffect.Logout
                )
            CreateAccountAsGuestEffect.CreateAccountPressed ->
                ReduceResult(
                    state = state,
                    sideEffect = CreateAccountAsGuestSideEffect.NavigateToCreateAccount
                )
            CreateAccountAsGuestEffect.PrivacyPressed ->
                ReduceResult(
                    state = state,
                    sideEffect = CreateAccountAsGuestSideEffect.NavigateToPolicy
                )
            CreateAccountAsGuestEffect.TermsPressed ->
                ReduceResult(
                    state = state,
                    sideEffect = CreateAccountAsGuestSideEffect.NavigateToTerms
                )
            CreateAccountAsGuestEffect.LoginPressed ->
                ReduceResult(
                    state = state,
                    sideEffect = CreateAccountAsGuestSideEffect.NavigateToLogin
                )
            CreateAccountAsGuestEffect.LoggedIn ->
                ReduceResult(
                    state = state,
                    sideEffect = CreateAccountAsGuestSideEffect.LoggedIn
                )
        }
}
