package com.taltenex.settings.ui.feedback

import com.taltenex.base.pattern.SideEffect

/**
 * Feedback side-effects.
 */
sealed class FeedbackSideEffect : SideEffect {

    /**
     * Navigates back.
     */
    object NavigateBack : FeedbackSideEffect()
}
