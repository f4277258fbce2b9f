/*
 * Maps each detail-screen effect to a new view state, a side effect, or both. Field edits and
 * photo changes only copy the state. Submit results and the add-photo tap keep the state and emit
 * a dialog or picker side effect.
 */
package com.taltenex.feedback.ui.submit_detail

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class SubmitDetailReducer: Reducer<SubmitDetailViewState, SubmitDetailEffect, SubmitDetailSideEffect>() {

    override suspend fun reduce(
        state: SubmitDetailViewState,
        effect: SubmitDetailEffect
    ): ReduceResult<SubmitDetailViewState, SubmitDetailSideEffect> {
        // The when has no else branch, so every effect subclass needs a branch here to compile.
        return when(effect) {
            is SubmitDetailEffect.OnDetailChanged -> ReduceResult(state.copy(detail = effect.detail))
            SubmitDetailEffect.OnFeedbackSubmitted -> ReduceResult(state, SubmitDetailSideEffect.OnShowSuccessDialog)

            SubmitDetailEffect.OnFeedbackSubmitFailed -> ReduceResult(state, SubmitDetailSideEffect.OnShowFailureDialog)
            // State holds a single photo uri, so a later OnPhotoSelected replaces an earlier
            // photo, and OnRemovePhoto sets it back to null.
            SubmitDetailEffect.OnAddPhotoClicked -> ReduceResult(state, SubmitDetailSideEffect.OnOpenImagePicker)
            is SubmitDetailEffect.OnPhotoSelected -> ReduceResult(state.copy(selectedPhoto = effect.uri))
            is SubmitDetailEffect.OnRemovePhoto -> ReduceResult(state.copy(selectedPhoto = null))
            is SubmitDetailEffect.Init -> ReduceResult(state.copy(feedbackType = effect.feedback, orderId = effect.orderId, date = effect.date))
        }
    }
}
