/*
 * One-shot navigation event whose venue id comes straight from the effect.
 */
package com.taltenex.venue.ui.collect_reward

import com.taltenex.base.pattern.SideEffect

sealed class CollectRewardSideEffect : SideEffect {
    data class NavigateToSuccess(
        val venueId: Int
    ): CollectRewardSideEffect()
}
