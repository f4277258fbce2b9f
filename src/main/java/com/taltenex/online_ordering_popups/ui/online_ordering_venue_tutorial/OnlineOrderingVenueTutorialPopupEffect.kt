/*
 * Inputs to the reducer: Init and UpdatePageType replace the view state's page type, while the
 * other three leave the state unchanged and each produce a side effect.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial

import com.taltenex.base.pattern.Effect

sealed class OnlineOrderingVenueTutorialPopupEffect : Effect {
    object ClosePopup : OnlineOrderingVenueTutorialPopupEffect()
    object DoItLaterPressed : OnlineOrderingVenueTutorialPopupEffect()
    /**
     * Carries the same payload and gets the same handling as UpdatePageType.
     */
    data class Init(val pageViewType: TutorialPageViewState) : OnlineOrderingVenueTutorialPopupEffect()
    data class UpdatePageType(val pageViewType: TutorialPageViewState) : OnlineOrderingVenueTutorialPopupEffect()
    data class NavigateToOrderNowPage(val schemeId: Int) : OnlineOrderingVenueTutorialPopupEffect()
}
