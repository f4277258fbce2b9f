/*
 * Lists the user actions and the start-up event that the feedback screen sends to its view model,
 * some carrying entered text.
 */
package com.taltenex.settings.ui.feedback

import com.taltenex.base.pattern.Intent

/**
 * Feedback intent.
 */
sealed class FeedbackIntent : Intent {
    object Init : FeedbackIntent()
    class FeedbackChanged(val feedback: String) : FeedbackIntent()
    object DialogClicked : FeedbackIntent()
    object SendClicked : FeedbackIntent()
    data class EmailChanged(val email: String) : FeedbackIntent()
}
