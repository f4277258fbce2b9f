/*
 * Turns screen intents into effect flows for ConfirmEmailReducer. On creation it reads a UserInfo
 * saved under "userInfo" and dispatches Init, which becomes an Init effect that fills email and
 * name. Resend and ContinuePressed each call a use case and use suspendMap to map its Result to
 * the matching effect, then wrap that as a Flow.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email

import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.model.UserInfo
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.usecase.IsEmailConfirmedUseCase
import com.taltenex.usecase.ResendEmailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ConfirmEmailViewModel @Inject constructor(
    private val resendEmailUseCase: ResendEmailUseCase,
    private val isEmailConfirmedUseCase: IsEmailConfirmedUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<ConfirmEmailViewState, ConfirmEmailIntent, ConfirmEmailEffect, ConfirmEmailSideEffect>(
    reducer = ConfirmEmailReducer()
) {
    init {
        // If no UserInfo is saved, no Init is dispatched, and the state keeps its empty email and
        // name.
        savedStateHandle.get<UserInfo>("userInfo")?.let {
            dispatchIntent(ConfirmEmailIntent.Init(it))
        }
    }

    /**
     * Errors passed here are not acted on.
     */
    override fun reporter(error: Throwable) = Unit

    override suspend fun handleIntent(intent: ConfirmEmailIntent): Flow<Result<ConfirmEmailEffect>> {
        return when (intent) {
            is ConfirmEmailIntent.Init -> handleInit(intent)
            ConfirmEmailIntent.Resend -> handleResend()
            ConfirmEmailIntent.ContinuePressed -> handleContinuePressed()
        }
    }

    override fun initialState() = ConfirmEmailViewState()

    private fun handleInit(intent: ConfirmEmailIntent.Init): Flow<Result<ConfirmEmailEffect>> = Result.Success(
        ConfirmEmailEffect.Init(
            email = intent.userInfo.email,
            name = intent.userInfo.name
        )
    ).asFlow()

    /**
     * The use case's own success value is discarded and replaced by the Resend effect, which the
     * reducer turns into ShowResentSuccessDialog.
     */
    private suspend fun handleResend() = resendEmailUseCase(Unit)
        .suspendMap { ConfirmEmailEffect.Resend }
        .asFlow()

    /**
     * Any success value of the check maps to ContinuePressed, which the reducer turns into
     * NavigateToHome.
     */
    private suspend fun handleContinuePressed() = isEmailConfirmedUseCase(Unit)
        .suspendMap { ConfirmEmailEffect.ContinuePressed }
        .asFlow()
}
