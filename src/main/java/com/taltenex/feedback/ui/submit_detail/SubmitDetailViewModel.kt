/*
 * Runs the feedback detail screen. On creation it reads an order id and feedback type from saved
 * state and dispatches Init. handleIntent turns each intent into a flow of Result-wrapped effects
 * for the base class, which is built with SubmitDetailReducer. Submit reads orderId, detail,
 * feedbackType and selectedPhoto from the current state, so it relies on earlier Init, detail and
 * photo effects.
 */
package com.taltenex.feedback.ui.submit_detail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.withResult
import com.taltenex.feedback.domain.SubmitFeedbackUseCase
import com.taltenex.feedback.enums.FeedbackType
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.ui_common.extension.cast
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SubmitDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val submitFeedbackUseCase: SubmitFeedbackUseCase
) : BaseViewModel<SubmitDetailViewState, SubmitDetailIntent, SubmitDetailEffect, SubmitDetailSideEffect>(
    SubmitDetailReducer()
) {

    init {
        // A missing orderId falls back to 0, the same as the state default.
        val orderId: Int = savedStateHandle["orderId"] ?: 0
        // A missing type falls back to MissingWrongItem, which is also the state default.
        val feedbackType =
            savedStateHandle["feedbackType"] ?: FeedbackType.MissingWrongItem
        dispatchIntent(SubmitDetailIntent.Init(orderId, feedbackType))
    }

    /**
     * Only Init and OnSubmitClicked do extra work; other intents pass straight through as
     * successful effects.
     */
    override suspend fun handleIntent(intent: SubmitDetailIntent): Flow<Result<SubmitDetailEffect>> {
        return when (intent) {
            is SubmitDetailIntent.Init ->
                handleInit(intent.orderId, intent.feedback)

            is SubmitDetailIntent.OnDetailChanged ->
                Result.Success(SubmitDetailEffect.OnDetailChanged(intent.detail)).asFlow()

            SubmitDetailIntent.OnSubmitClicked ->
                handleOnSubmitClicked()

            SubmitDetailIntent.OnAddPhotoClicked ->
                Result.Success(SubmitDetailEffect.OnAddPhotoClicked).asFlow()

            is SubmitDetailIntent.OnPhotoSelected ->
                Result.Success(SubmitDetailEffect.OnPhotoSelected(intent.uri)).asFlow()

            is SubmitDetailIntent.OnRemovePhotoClicked ->
                Result.Success(
                    SubmitDetailEffect.OnRemovePhoto
                ).asFlow()
        }
    }

    private fun handleInit(
        orderId: Int,
        feedbackType: FeedbackType
    ): Flow<Result<SubmitDetailEffect>> {
        // The timestamp is captured once when Init runs, not when the feedback is submitted.
        val date = currentDateInPts()
        return Result.Success(SubmitDetailEffect.Init(orderId, feedbackType, date)).asFlow()
    }

    private fun currentDateInPts(date: Date = Date()): String {
        // Gives a two-digit day, the locale's short month, a four-digit year, then a 12-hour clock
        // (hh, 01–12) with AM/PM. A new formatter is made per call because SimpleDateFormat is not
        // thread-safe.
        val format: DateFormat = SimpleDateFormat("dd MMM yyyy - hh:mm a", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        return format.format(date)
    }

    /**
     * Both outcomes become Result.Success, so a failure reaches the screen as an effect. The type
     * is sent as its enum ordinal, so reordering FeedbackType changes the submitted number.
     */
    private suspend fun handleOnSubmitClicked(): Flow<Result<SubmitDetailEffect.OnFeedbackSubmitted>> =
        submitFeedbackUseCase(
            SubmitFeedbackUseCase.Params(
                state.orderId,
                state.detail,
                state.feedbackType.ordinal,
                state.selectedPhoto
            ),
        ).withResult(
            onFailure = { Result.Success(SubmitDetailEffect.OnFeedbackSubmitFailed) },
            onSuccess = { Result.Success(SubmitDetailEffect.OnFeedbackSubmitted) }
        ).asFlow().cast()

    override fun initialState() = SubmitDetailViewState()
}
