/*
 * Events that SubmitDetailReducer turns into new state or one-off side effects for the feedback
 * detail screen.
 */
package com.taltenex.feedback.ui.submit_detail

import android.net.Uri
import com.taltenex.base.pattern.Effect
import com.taltenex.feedback.enums.FeedbackType

sealed class SubmitDetailEffect : Effect {
    /**
     * Unlike the matching intent, this also carries a date string, which the reducer stores with
     * the order id and feedback type.
     */
    data class Init(val orderId: Int, val feedback: FeedbackType, val date: String): SubmitDetailEffect()
    data class OnDetailChanged(val detail: String): SubmitDetailEffect()
    object OnFeedbackSubmitted: SubmitDetailEffect()
    object OnFeedbackSubmitFailed: SubmitDetailEffect()

    object OnAddPhotoClicked: SubmitDetailEffect()
    object OnRemovePhoto: SubmitDetailEffect()
    data class OnPhotoSelected(val uri: Uri) : SubmitDetailEffect()
}
