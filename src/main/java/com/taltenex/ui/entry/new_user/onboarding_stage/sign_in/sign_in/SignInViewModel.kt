/*
 * Drives the sign-in screen: each intent becomes a flow of results carrying one effect, and the
 * base view model feeds that effect to SignInReducer. Field edits are wrapped directly as
 * successes. Pressing log in calls the email login use case with the current state, then maps its
 * response to either a logged-in effect or an email-not-confirmed effect.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in

import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.model.UserInfo
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInEffect.EmailChanged
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInEffect.EmailNotConfirmed
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInEffect.LoggedIn
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInEffect.PasswordChanged
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInIntent.LogInPressed
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInIntent.UpdateEmail
import com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in.SignInIntent.UpdatePassword
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.usecase.LoginWithEmailUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
) : BaseViewModel<SignInViewState, SignInIntent, SignInEffect, SignInSideEffect>(
    reducer = SignInReducer()
) {

    override fun initialState() = SignInViewState()

    override suspend fun handleIntent(intent: SignInIntent): Flow<Result<SignInEffect>> {
        return when (intent) {
            is UpdateEmail -> handleUpdateEmail(intent)
            is UpdatePassword -> handleUpdatePassword(intent)
            is LogInPressed -> handleLogInPressed()
        }
    }

    private fun handleUpdateEmail(intent: UpdateEmail): Flow<Result<SignInEffect>> =
        Result.Success(EmailChanged(intent.email)).asFlow()

    private fun handleUpdatePassword(intent: UpdatePassword): Flow<Result<SignInEffect>> =
        Result.Success(PasswordChanged(intent.password)).asFlow()

    /**
     * Reads email and password from the current state, so the login uses the trimmed values the
     * reducer last stored.
     */
    private suspend fun handleLogInPressed(): Flow<Result<SignInEffect>> = loginWithEmailUseCase(
        LoginWithEmailUseCase.Request(state.email, state.password)
    ).suspendMap { result ->
        if (result.approved) {
            // An approved response leads the reducer to navigate to the loading page.
            LoggedIn(true)
        } else {
            // Otherwise the response is repackaged as UserInfo for the confirm-email page; the
            // arguments are positional, so name and password each fill two slots and the sixth is
            // fixed at 0.
            EmailNotConfirmed(
                UserInfo(
                    result.name,
                    result.name,
                    result.email,
                    result.password,
                    result.password,
                    0,
                    result.referralCode
                )
            )
        }
    }.asFlow()
}
