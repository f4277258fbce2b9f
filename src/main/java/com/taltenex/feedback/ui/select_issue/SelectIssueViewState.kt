/*
 * Holds the chosen feedback type; next is enabled once any type is selected.
 */
package com.taltenex.feedback.ui.select_issue

import com.taltenex.base.pattern.State
import com.taltenex.feedback.enums.FeedbackType

data class SelectIssueViewState(
    val selectedIssue: FeedbackType? = null,
) : State {
    val isNextButtonEnable: Boolean = selectedIssue != null
}
