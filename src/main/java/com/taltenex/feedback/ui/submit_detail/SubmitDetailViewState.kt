/*
 * Holds the screen state. The defaults (order 0, MissingWrongItem, empty date and detail, no
 * photo) apply until Init arrives.
 */
package com.taltenex.feedback.ui.submit_detail

import android.net.Uri
import com.taltenex.base.pattern.State
import com.taltenex.feedback.enums.FeedbackType

data class SubmitDetailViewState(
    val feedbackType: FeedbackType = FeedbackType.MissingWrongItem,
    val orderId: Int = 0,
    val date: String = "",
    val detail: String = "",
    val selectedPhoto: Uri? = null
) : State
