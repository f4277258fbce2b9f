/*
 * Holds the feedback form's text, email and success-dialog flag, plus a derived send flag.
 */
package com.taltenex.settings.ui.feedback

import com.taltenex.base.pattern.State

data class FeedbackViewState(
    val feedback: String = "",
    val email: String = "",
    val showSuccessDialog: Boolean = false
) : State {
    /**
     * True only with a non-empty email and feedback of 16 or more characters; 15 characters gives
     * false.
     */
    val isSendEnable: Boolean
        get() = email.isNotEmpty() && feedback.length > 15

}
