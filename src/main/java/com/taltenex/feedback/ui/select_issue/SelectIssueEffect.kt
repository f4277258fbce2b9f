/*
 * Effects the view model passes to the reducer: a next click with the order id, or a new selected
 * feedback type.
 */
package com.taltenex.feedback.ui.select_issue

import com.taltenex.base.pattern.Effect
import com.taltenex.feedback.enums.FeedbackType

internal sealed class SelectIssueEffect : Effect {

    data class OnNextClicked(
        val orderId: Int,
    ) : SelectIssueEffect()

    data class OnSelectedFeedbackChanged(
        val feedbackType: FeedbackType,
    ) : SelectIssueEffect()
}
