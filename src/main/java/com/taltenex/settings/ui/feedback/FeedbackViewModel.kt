/*
 * Drives the feedback screen: each intent is handled by turning it into a flow of results that
 * carry effects, which the FeedbackReducer given to the base class maps onto FeedbackViewState.
 * The email is fetched through Init when the view model is built, and text edits become plain
 * update effects. Send reads the feedback and email already held in state and sends them. A
 * successful send opens the info dialog, and clicking that dialog goes back.
 */
package com.taltenex.settings.ui.feedback

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.map
import com.taltenex.settings.domain.usecase.FeedbackLogUseCase
import com.taltenex.settings.domain.usecase.GetUserEmailUseCase
import com.taltenex.settings.domain.usecase.SendFeedbackUseCase
import com.taltenex.ui_common.extension.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Feedback view model.
 *
 * @property getUserEmailUseCase Use case for retrieving the user's email.
 * @property sendFeedbackUseCase Use case for sending feedback.
 * @property feedbackLogUseCase Use case for logging feedback.
 */
@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val getUserEmailUseCase: GetUserEmailUseCase,
    private val sendFeedbackUseCase: SendFeedbackUseCase,
    private val feedbackLogUseCase: FeedbackLogUseCase,
) : BaseViewModel<FeedbackViewState, FeedbackIntent, FeedbackEffect, FeedbackSideEffect>(reducer = FeedbackReducer()) {

    init {
        // Init is issued only here, so the user's email is requested once per view model instance.
        dispatchIntent(FeedbackIntent.Init)
    }

    override fun initialState() = FeedbackViewState()

    override fun reporter(error: Throwable) {}

    override suspend fun handleIntent(intent: FeedbackIntent): Flow<Result<FeedbackEffect>> =
        when (intent) {
            is FeedbackIntent.FeedbackChanged -> handFeedbackChanged(intent.feedback)
            is FeedbackIntent.SendClicked -> handleSendClicked()
            is FeedbackIntent.DialogClicked -> handleDialogClicked()
            is FeedbackIntent.EmailChanged -> handleEmailChanged(intent.email)
            FeedbackIntent.Init -> handleInit()
        }

    private suspend fun handleInit(): Flow<Result<FeedbackEffect>> {
        // Only the success value is wrapped in UpdateEmail. The reducer then stores it, and a
        // later EmailChanged can overwrite it.
        return getUserEmailUseCase(Unit)
            .map { FeedbackEffect.UpdateEmail(it) }
            .asFlow()
    }

    /**
     * Clicking the dialog maps to NavigateBack, which the reducer turns into closing the dialog
     * plus a navigation side effect.
     */
    private fun handleDialogClicked(): Flow<Result<FeedbackEffect>> =
        Result.Success(FeedbackEffect.NavigateBack).asFlow()

    private fun handleEmailChanged(email: String): Flow<Result<FeedbackEffect>> =
        Result.Success(FeedbackEffect.UpdateEmail(email)).asFlow()

    private fun handFeedbackChanged(feedback: String): Flow<Result<FeedbackEffect>> =
        Result.Success(FeedbackEffect.UpdateFeedback(feedback)).asFlow()

    private suspend fun handleSendClicked(): Flow<Result<FeedbackEffect>> {
        // The log call runs on every send click, before the send and whatever its result.
        feedbackLogUseCase()
        // Both values come from current state, so they reflect the last FeedbackChanged and
        // EmailChanged, or the Init lookup, reduced before this click.
        val feedback = state.feedback
        val email = state.email
        val sendFeedbackResult = sendFeedbackUseCase(SendFeedbackUseCase.Params(email, feedback))

        // Success is judged only by non-null data; an empty result emits nothing and a failed one
        // is passed on, so no dialog opens and the user stays on the screen.
        return if (sendFeedbackResult.dataOrNull() != null) {
            Result.Success(FeedbackEffect.OpenInfoDialog).asFlow()
        } else if (sendFeedbackResult is Result.Success) {
            emptyFlow()
        } else {
            (sendFeedbackResult as Result.Fail).asFlow()
        }
    }
}
