/*
 * One-shot navigation outputs that HomeReducer returns beside an unchanged state; each carries
 * only the ids copied from the HomeEffect that produced it.
 */
package com.taltenex.home.ui.home

import com.taltenex.base.pattern.SideEffect

sealed class HomeSideEffect : SideEffect {
    object NavigateToPromoCodeCard : HomeSideEffect()
    object NavigateToAddGiftCard : HomeSideEffect()
    object NavigateToVenueSearch : HomeSideEffect()
    data class NavigateToOfferDetail(val offerId: Int, val venueId: Int) : HomeSideEffect()
    data class NavigateToLoyaltyCard(val schemeID: Int) : HomeSideEffect()
}
