/*
 * Holds a composable lambda that renders SuccessCollectReward with a default view state and
 * callbacks that do nothing.
 */
package com.taltenex.venue.ui.success_collect_reward

import androidx.compose.runtime.Composable

object ComposableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        SuccessCollectReward(
            state = SuccessCollectRewardViewState(),
            onConfirmClicked = {},
            onSendFeedbackClicked = {}
        )
    }
}
