/*
 * Turns guest-onboarding intents into flows of results that carry effects. Button presses emit one
 * successful effect at once. Gmail and Facebook failures emit a Fail with a ThirdPartyApiError
 * code. Sign-in tokens from either provider share one login path: it runs the service login use
 * case with the token and account type, clears stored user information inside the mapping block,
 * then yields LoggedIn. Logout maps the logout use case's result to Logout, and state starts from
 * initialState and goes to the reducer given to the base class.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest

import com.taltenex.api.GmailSignInContract
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.extension.toFlow
import com.taltenex.domain.enum_.AccountType
import com.taltenex.domain.use_cases.LogoutUseCase
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.usecase.ClearUserInformationUseCase
import com.taltenex.usecase.LoginWithServiceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Only gmailSignInContract is public; the three use cases are private and are reached only through
 * intent handling.
 */
@HiltViewModel
class CreateAccountAsGuestViewModel @Inject constructor(
    val gmailSignInContract: GmailSignInContract,
    private val loginWithServiceUseCase: LoginWithServiceUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val clearUserInformationUseCase: ClearUserInformationUseCase
) : BaseViewModel<
    CreateAccountAsGuestViewState,
    CreateAccountAsGuestIntent,
    CreateAccountAsGuestEffect,
    CreateAccountAsGuestSideEffect>(CreateAccountAsGuestReducer()) {

    override fun initialState(): CreateAccountAsGuestViewState =
        CreateAccountAsGuestViewState()

    /**
     * Branches return results only, and the view state is left to the reducer.
     */
    override suspend fun handleIntent(intent: CreateAccountAsGuestIntent): Flow<Result<CreateAccountAsGuestEffect>> = when (intent) {
        CreateAccountAsGuestIntent.CreateAccountPressed -> Result.Success(CreateAccountAsGuestEffect.CreateAccountPressed).asFlow()
        is CreateAccountAsGuestIntent.LoginWithGmailFailure -> Result.Fail(Failure.ThirdPartyApiError(3002)).asFlow()
        is CreateAccountAsGuestIntent.LoginWithFacebookFailure -> Result.Fail(Failure.ThirdPartyApiError(3001)).asFlow()
        CreateAccountAsGuestIntent.TermsOfServicePressed -> Result.Success(CreateAccountAsGuestEffect.TermsPressed).asFlow()
        CreateAccountAsGuestIntent.PrivacyPolicyPressed -> Result.Success(CreateAccountAsGuestEffect.PrivacyPressed).asFlow()
        is CreateAccountAsGuestIntent.LoginWithFacebookSuccess -> handleFacebookSignIn(intent.token)
        is CreateAccountAsGuestIntent.LoginWithGmailSuccess -> handleGmailSignIn(intent.token)
        CreateAccountAsGuestIntent.LoginPressed -> Result.Success(CreateAccountAsGuestEffect.LoginPressed).asFlow()
        CreateAccountAsGuestIntent.LogoutPressed -> handleLogout()
    }

    /**
     * Facebook and Gmail handling differ only in the AccountType passed to handleServiceLogin.
     */
    private suspend fun handleFacebookSignIn(token: String): Flow<Result<CreateAccountAsGuestEffect>> {
        return handleServiceLogin(token, AccountType.FACEBOOK)
    }

    private suspend fun handleGmailSignIn(token: String): Flow<Result<CreateAccountAsGuestEffect>> {
        return handleServiceLogin(token, AccountType.GMAIL)
    }

    /**
     * The return type is inferred from the suspendMap and toFlow chain, unlike the explicit
     * signatures on the other handlers.
     */
    private suspend fun handleLogout() =
        logoutUseCase(Unit).suspendMap {
            CreateAccountAsGuestEffect.Logout
        }.toFlow()

    private suspend fun handleServiceLogin(
        token: String,
        service: AccountType
    ): Flow<Result<CreateAccountAsGuestEffect.LoggedIn>> {
        val loginRequest = LoginWithServiceUseCase.Request(token, service)
        // The clear runs after the login call returns and before LoggedIn is built. Its own result
        // is discarded, so LoggedIn is produced whatever the clear returns.
        return loginWithServiceUseCase(loginRequest).suspendMap {
            // Drop any stored guest data once the service login succeeds
            clearUserInformationUseCase(Unit)
            CreateAccountAsGuestEffect.LoggedIn
        }.toFlow()
    }
}
