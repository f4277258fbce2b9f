/*
 * Hilt-injected view model for the issue-selection screen that reads the order id from saved state
 * once and turns each intent into a one-item flow holding a successful effect. SelectIssueReducer
 * then applies that effect. Only the next-click effect gets the stored order id added.
 */
package com.taltenex.feedback.ui.select_issue

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle

import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.ui_common.extension.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
internal class SelectIssueViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SelectIssueViewState, SelectIssueIntent, SelectIssueEffect, SelectIssueSideEffect>(
    reducer = SelectIssueReducer(),
) {

    /**
     * Stays 0 when saved state holds no Int under "orderId".
     */
    private var orderId: Int = 0

    init {
        savedStateHandle.get<Int>("orderId")?.let {
            orderId = it
        }
    }

    override fun initialState(): SelectIssueViewState {
        return SelectIssueViewState()
    }

    override suspend fun handleIntent(
        intent: SelectIssueIntent,
    ): Flow<Result<SelectIssueEffect>> {
        // Any intent other than OnNextClicked is cast to OnSelectedFeedbackChanged; the sealed
        // class has only these two subclasses, so the cast holds for every intent.
        return if (intent is SelectIssueIntent.OnNextClicked) {
            Result.Success(
                value = SelectIssueEffect.OnNextClicked(
                    orderId = orderId,
                ),
            ).asFlow()
        } else {
            Result.Success(
                value = SelectIssueEffect.OnSelectedFeedbackChanged(
                    feedbackType = (intent as SelectIssueIntent.OnSelectedFeedbackChanged).feedbackType,
                )
            ).asFlow()
        }
    }
}
