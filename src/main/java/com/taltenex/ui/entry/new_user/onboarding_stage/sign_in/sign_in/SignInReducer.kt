/*
 * Folds each sign-in effect into a new view state and, for login outcomes, a navigation side
 * effect. Field edits are stored trimmed and recompute whether login is enabled. Login outcomes
 * leave the fields untouched and only choose where to navigate.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInEffect.EmailChanged
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInEffect.EmailNotConfirmed
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInEffect.LoggedIn
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInEffect.PasswordChanged
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInSideEffect.NavigateToConfirmEmailPage
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInSideEffect.NavigateToLoadingPage
import com.taltenex.ui_common.extension.isValidEmail
import com.taltenex.ui_common.extension.isValidPassword

class SignInReducer : Reducer<SignInViewState, SignInEffect, SignInSideEffect>() {

    override suspend fun reduce(
        state: SignInViewState,
        effect: SignInEffect
    ): ReduceResult<SignInViewState, SignInSideEffect> {
        return when (effect) {
            is EmailChanged -> {
                val email = effect.email.trim()
                // Login is enabled only when both fields pass validation, so a valid email alone
                // keeps it disabled until a valid password is also stored.
                ReduceResult(
                    state = state.copy(
                        email = email,
                        isLoginEnable = email.isValidEmail() && state.password.isValidPassword()
                    )
                )
            }
            is PasswordChanged -> {
                // Mirrors the email branch: the trimmed password is checked against the email
                // already in state.
                val password = effect.password.trim()
                ReduceResult(
                    state = state.copy(
                        password = password,
                        isLoginEnable = state.email.isValidEmail() && password.isValidPassword()
                    )
                )
            }
            is LoggedIn -> ReduceResult(
                state = state,
                sideEffect = NavigateToLoadingPage
            )

            is EmailNotConfirmed -> {
                // The state is kept as is, and the side effect carries the user details the
                // confirm-email page needs.
                ReduceResult(
                    state = state.copy(),
                    sideEffect = NavigateToConfirmEmailPage(effect.userInfo)
                )
            }
        }
    }
}
