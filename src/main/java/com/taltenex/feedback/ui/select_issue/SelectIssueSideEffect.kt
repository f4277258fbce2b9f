/*
 * One-off event from the reducer when the user proceeds, carrying the order id and the chosen
 * feedback type for the screen to act on.
 */
package com.taltenex.feedback.ui.select_issue

import com.taltenex.base.pattern.SideEffect
import com.taltenex.feedback.enums.FeedbackType

sealed class SelectIssueSideEffect : SideEffect {

    data class OnNextClicked(
        val orderId: Int,
        val selectedFeedback: FeedbackType,
    ) : SelectIssueSideEffect()
}
