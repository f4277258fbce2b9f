/*
 * One-off actions the reducer emits for the screen to carry out apart from its state: closing, the
 * trial-expired dialog, or navigation by id.
 */
package com.taltenex.collect_point.ui.collect_stamp

import com.taltenex.base.pattern.SideEffect

sealed class CollectStampSideEffect: SideEffect {
    object Close : CollectStampSideEffect()
    object OpenTrialExpiredDialog : CollectStampSideEffect()
    class NavigateToLoyaltyScheme(val schemeId: Int) : CollectStampSideEffect()
    data class NavigateToTipping(val venueId: Int) : CollectStampSideEffect()
}
