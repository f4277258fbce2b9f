/*
 * Turns each feedback effect into a new view state by copying the old one with a single field
 * changed. Only NavigateBack also returns a side effect for the screen.
 */
package com.taltenex.settings.ui.feedback

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class FeedbackReducer : Reducer<FeedbackViewState, FeedbackEffect, FeedbackSideEffect>() {
    override suspend fun reduce(
        state: FeedbackViewState,
        effect: FeedbackEffect
    ): ReduceResult<FeedbackViewState, FeedbackSideEffect> {
        return when (effect) {
            is FeedbackEffect.UpdateFeedback -> {
                ReduceResult(state.copy(feedback = effect.feedback))
            }
            is FeedbackEffect.NavigateBack -> {
                // The dialog flag is cleared in the same step that asks for navigation, so the
                // state never keeps the dialog open once leaving is requested.
                ReduceResult(state.copy(showSuccessDialog = false), FeedbackSideEffect.NavigateBack)
            }
            is FeedbackEffect.OpenInfoDialog -> {
                ReduceResult(state.copy(showSuccessDialog = true))
            }
            is FeedbackEffect.UpdateEmail -> {
                ReduceResult(state.copy(email = effect.email))
            }
        }
    }
}
