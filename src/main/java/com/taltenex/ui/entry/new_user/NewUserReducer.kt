/*
 * Maps each NewUserEffect to a ReduceResult that returns the incoming state untouched and emits
 * one matching side effect, with LoggedIn passed straight through as LoggedIn.
 */
package com.taltenex.ui.entry.new_user

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class NewUserReducer : Reducer<NewUserViewState, NewUserEffect, NewUserSideEffect>() {

    override suspend fun reduce(
        state: NewUserViewState,
        effect: NewUserEffect
    ): ReduceResult<NewUserViewState, NewUserSideEffect> {
        // The when is exhaustive over the sealed class, so adding an effect without a branch here
        // fails to compile.
        return when (effect) {
            NewUserEffect.LoggedIn -> ReduceResult(state, NewUserSideEffect.LoggedIn)

            NewUserEffect.LoginPressed-> ReduceResult(state, NewUserSideEffect.NavigateToLogin)

            NewUserEffect.PrivacyPressed -> ReduceResult(state, NewUserSideEffect.NavigateToPolicy)

            NewUserEffect.TermsPressed -> ReduceResult(state, NewUserSideEffect.NavigateToTerms)

            NewUserEffect.CreateAccountPressed -> ReduceResult(state, NewUserSideEffect.NavigateToCreateAccount)
        }
    }
}
