package com.taltenex.settings.ui.feedback

import com.taltenex.base.pattern.Effect

/**
 * Outcomes of handling a feedback intent; the reducer turns each into new state, and NavigateBack
 * also into a side effect.
 */
sealed class FeedbackEffect : Effect {

    /**
     * Updates the text to be sent as a feedback.
     *
     * @param feedback The feedback text to be sent.
     */
    class UpdateFeedback(val feedback: String) : FeedbackEffect()

    /**
     * Navigates back.
     */
    object NavigateBack : FeedbackEffect()

    /**
     * Opens info dialog.
     */
    object OpenInfoDialog : FeedbackEffect()

    /**
     * Updates the email field.
     */
    data class UpdateEmail(val email: String) : FeedbackEffect()
}
