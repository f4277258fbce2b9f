/*
 * User and lifecycle actions the popup can raise, all payload-free singletons, so handlers can
 * tell them apart only by type.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial

import com.taltenex.base.pattern.Intent

sealed class OnlineOrderingVenueTutorialPopupIntent : Intent {
    /**
     * Unlike the Init effect, this carries no page type.
     */
    object Init : OnlineOrderingVenueTutorialPopupIntent()
    object OnSkipPressed : OnlineOrderingVenueTutorialPopupIntent()
    object DoItLaterPressed : OnlineOrderingVenueTutorialPopupIntent()
    object ShowMeHowPressed : OnlineOrderingVenueTutorialPopupIntent()
    object OrderNowPressed : OnlineOrderingVenueTutorialPopupIntent()
    object DismissPressed : OnlineOrderingVenueTutorialPopupIntent()
}
