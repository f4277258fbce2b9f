/*
 * Declares the success-collect-reward screen's intents. They cover loading updates, closing with
 * an optional tipping check, a tipping check, confirm and send-feedback clicks, and an
 * unable-to-update-claims signal.
 */
package com.taltenex.venue.ui.success_collect_reward

import com.taltenex.base.pattern.Intent

sealed class SuccessCollectRewardIntent : Intent {
    data class UpdateLoading(val isLoading: Boolean) : SuccessCollectRewardIntent()
    data class Close(val checkTipping: Boolean): SuccessCollectRewardIntent()
    object UnableToUpdateClaims : SuccessCollectRewardIntent()
    object CheckTipping : SuccessCollectRewardIntent()
    object ConfirmClicked : SuccessCollectRewardIntent()
    object SendFeedbackClicked : SuccessCollectRewardIntent()
}
