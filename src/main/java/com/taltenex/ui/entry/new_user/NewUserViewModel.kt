/*
 * Turns each user action on the new-user screen into a flow of results for BaseViewModel, which is
 * built with a NewUserReducer. Simple presses become an immediate successful effect. Guest entry
 * and Facebook or Gmail sign-in go through use cases, and their outcome is mapped to
 * NewUserEffect.LoggedIn. Third-party sign-in failures become failed results carrying a
 * ThirdPartyApiError code. The Gmail sign-in contract is public, unlike the use cases.
 */
package com.taltenex.ui.entry.new_user

import com.taltenex.api.GmailSignInContract
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.extension.toFlow
import com.taltenex.domain.enum_.AccountType
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.usecase.LoginWithServiceUseCase
import com.taltenex.usecase.TryAsGuestUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class NewUserViewModel @Inject constructor(
    val gmailSignInContract: GmailSignInContract,
    private val loginWithServiceUseCase: LoginWithServiceUseCase,
    private val tryAsGuestUseCase: TryAsGuestUseCase
) : BaseViewModel<NewUserViewState, NewUserIntent, NewUserEffect, NewUserSideEffect>(NewUserReducer()) {

    /**
     * The when has no else branch, so it must cover every NewUserIntent, and adding an intent
     * forces a new branch here; every branch returns a Flow, even the instant ones wrapped with
     * asFlow.
     */
    override suspend fun handleIntent(intent: NewUserIntent): Flow<Result<NewUserEffect>> = when (intent) {
        NewUserIntent.CreateAnAccountPressed -> Result.Success(NewUserEffect.CreateAccountPressed).asFlow()
        NewUserIntent.LoginPressed -> Result.Success(NewUserEffect.LoginPressed).asFlow()
        NewUserIntent.TryAsAGuestPressed -> handleTryAsGuestPressed()
        NewUserIntent.PrivacyPolicyPressed -> Result.Success(NewUserEffect.PrivacyPressed).asFlow()
        NewUserIntent.TermsOfServicePressed -> Result.Success(NewUserEffect.TermsPressed).asFlow()
        is NewUserIntent.LoginWithFacebookFailure -> Result.Fail(Failure.ThirdPartyApiError(3001)).asFlow()
        is NewUserIntent.LoginWithFacebookSuccess -> handleFacebookSignIn(intent.token)
        is NewUserIntent.LoginWithGmailFailure -> Result.Fail(Failure.ThirdPartyApiError(3002)).asFlow()
        is NewUserIntent.LoginWithGmailSuccess -> handleGmailSignIn(intent.token)
    }

    override fun initialState(): NewUserViewState = NewUserViewState()

    /**
     * Passes Unit because the guest use case takes no input.
     */
    private suspend fun handleTryAsGuestPressed(): Flow<Result<NewUserEffect>> {
        return tryAsGuestUseCase(Unit).suspendMap { NewUserEffect.LoggedIn }.toFlow()
    }

    private suspend fun handleFacebookSignIn(token: String): Flow<Result<NewUserEffect>> {
        return handleServiceLogin(token, AccountType.FACEBOOK)
    }

    private suspend fun handleGmailSignIn(token: String): Flow<Result<NewUserEffect>> {
        return handleServiceLogin(token, AccountType.GMAIL)
    }

    /**
     * Shared by both provider handlers: only the AccountType differs, and a successful login of
     * either kind yields the same LoggedIn effect.
     */
    private suspend fun handleServiceLogin(token: String, accountType: AccountType): Flow<Result<NewUserEffect>> {
        val data = LoginWithServiceUseCase.Request(token = token, type = accountType)
        return loginWithServiceUseCase(data)
            .suspendMap { NewUserEffect.LoggedIn }
            .toFlow()
    }
}
