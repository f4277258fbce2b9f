/*
 * One-off UI events emitted by the reducer. Only NavigateToTipping and Close carry data, which is
 * the venue id read by the view model.
 */
package com.taltenex.venue.ui.success_collect_reward

import com.taltenex.base.pattern.SideEffect

sealed class SuccessCollectRewardSideEffect : SideEffect {
    object DisplayRateTheApp : SuccessCollectRewardSideEffect()
    object DisplayUnableToUpdateClaims : SuccessCollectRewardSideEffect()
    object NavigateToSendFeedback : SuccessCollectRewardSideEffect()
    data class NavigateToTipping(val venueId: Int) : SuccessCollectRewardSideEffect()
    data class Close(val venueId: Int) : SuccessCollectRewardSideEffect()
}
