/*
 * Maps select-issue effects onto view state and side effects: a feedback change only replaces the
 * stored selection, while a next click leaves state unchanged and emits a side effect pairing the
 * order id with the current selection.
 */
package com.taltenex.feedback.ui.select_issue

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

internal class SelectIssueReducer :
    Reducer<SelectIssueViewState, SelectIssueEffect, SelectIssueSideEffect>() {

    override suspend fun reduce(
        state: SelectIssueViewState,
        effect: SelectIssueEffect,
    ): ReduceResult<SelectIssueViewState, SelectIssueSideEffect> {
        return when (effect) {
            is SelectIssueEffect.OnNextClicked -> {
                ReduceResult(
                    state = state,
                    sideEffect = SelectIssueSideEffect.OnNextClicked(
                        orderId = effect.orderId,
                        selectedFeedback = state.selectedIssue!!,
                    ),
                )
            }
            is SelectIssueEffect.OnSelectedFeedbackChanged -> {
                // No side effect is passed, so only the selection changes.
                ReduceResult(
                    state = state.copy(
                        selectedIssue = effect.feedbackType,
                    ),
                )
            }
        }
    }
}
