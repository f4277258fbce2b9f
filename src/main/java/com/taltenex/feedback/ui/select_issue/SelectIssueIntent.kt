/*
 * User actions on the issue-selection screen; the next click carries no data because the view
 * model supplies the order id.
 */
package com.taltenex.feedback.ui.select_issue

import com.taltenex.base.pattern.Intent
import com.taltenex.feedback.enums.FeedbackType

internal sealed class SelectIssueIntent : Intent {

    object OnNextClicked : SelectIssueIntent()

    data class OnSelectedFeedbackChanged(
        val feedbackType: FeedbackType,
    ) : SelectIssueIntent()
}
