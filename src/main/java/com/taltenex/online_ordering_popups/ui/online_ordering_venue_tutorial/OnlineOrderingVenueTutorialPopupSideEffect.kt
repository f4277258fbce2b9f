/*
 * One-off actions the reducer emits alongside a state: closing the dialog, or navigating with the
 * scheme id taken from the effect.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial

import com.taltenex.base.pattern.SideEffect

sealed class OnlineOrderingVenueTutorialPopupSideEffect : SideEffect {
    data class NavigateToOrderNow(val schemeId: Int) : OnlineOrderingVenueTutorialPopupSideEffect()
    object DismissDialog : OnlineOrderingVenueTutorialPopupSideEffect()
}
