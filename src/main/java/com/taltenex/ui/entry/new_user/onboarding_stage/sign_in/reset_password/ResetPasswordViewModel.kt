/*
 * Maps reset-password intents to flows of Result-wrapped effects for the ResetPasswordReducer
 * given to the base class. Email edits succeed at once, while a reset press calls the use case.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.reset_password

import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.usecase.ResetPasswordUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
) : BaseViewModel<
        ResetPasswordViewState, ResetPasswordIntent, ResetPasswordEffect, ResetPasswordSideEffect
        >(ResetPasswordReducer()) {

    override fun initialState(): ResetPasswordViewState = ResetPasswordViewState()

    override suspend fun handleIntent(intent: ResetPasswordIntent): Flow<Result<ResetPasswordEffect>> {
        return when (intent) {
            is ResetPasswordIntent.UpdateEmail -> handleUpdateEmail(intent)
            is ResetPasswordIntent.ResetPasswordPressed -> handleResetPasswordPressed()
        }
    }

    // The raw input is passed on untrimmed, because trimming and validation happen in the reducer.
    private fun handleUpdateEmail(intent: ResetPasswordIntent.UpdateEmail): Flow<Result<ResetPasswordEffect>> = intent.email
        .let { Result.Success<ResetPasswordEffect>(ResetPasswordEffect.EmailChanged(it)).asFlow() }

    // Reads state.email at press time, so it sends the trimmed address the reducer last stored.
    // The use case's Result is mapped to EmailSent through suspendMap and then wrapped as a flow.
    private suspend fun handleResetPasswordPressed(): Flow<Result<ResetPasswordEffect>> =
        resetPasswordUseCase.invoke(state.email)
            .suspendMap { ResetPasswordEffect.EmailSent }
            .asFlow()
}
