/*
 * One-off events the reducer hands back for the screen to act on: navigation targets, popups and a
 * request to scroll the card list to the top. Data classes carry the ids the destination needs,
 * and objects carry none.
 */
package com.taltenex.my_cards.ui.my_cards

import com.taltenex.base.pattern.SideEffect

sealed class MyCardsSideEffect : SideEffect {
    object NavigateToVenueList : MyCardsSideEffect()
    data class NavigateToLoyaltyScheme(val schemeId: Int) : MyCardsSideEffect()

    object NavigateToSearchCards : MyCardsSideEffect()

    object NavigateToMyCardsTutorial : MyCardsSideEffect()

    data class NavigateToOfferDetail(val offerId: Int, val venueId: Int) : MyCardsSideEffect()

    object NavigateToOnlineOrderingVenueAnnouncementPopup : MyCardsSideEffect()

    object ScrollToTopOfMyCards : MyCardsSideEffect()

    object NavigateToOnlineOrderingVenueOnboardingPopup : MyCardsSideEffect()
}
