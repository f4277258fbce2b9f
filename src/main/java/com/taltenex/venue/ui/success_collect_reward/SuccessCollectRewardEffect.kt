/*
 * Declares the effects the success-collect-reward screen can emit. They cover loading changes,
 * closing or showing tipping for a venue id, and showing rate-the-app, unable-to-claim or
 * send-feedback screens.
 */
package com.taltenex.venue.ui.success_collect_reward

import com.taltenex.base.pattern.Effect

sealed class SuccessCollectRewardEffect : Effect {
    data class UpdateLoading(val isLoading: Boolean) : SuccessCollectRewardEffect()
    data class Close(val venueId: Int) : SuccessCollectRewardEffect()
    data class DisplayTipping(val venueId: Int) : SuccessCollectRewardEffect()
    object DisplayRateTheApp : SuccessCollectRewardEffect()
    object DisplayUnableToClaim : SuccessCollectRewardEffect()
    object NavigateToSendFeedback : SuccessCollectRewardEffect()
}
