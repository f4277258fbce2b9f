/*
 * Lists the inputs HomeReducer folds into HomeViewState: Init and UpdateNotifications replace a
 * list in the state, while every other effect leaves the state as is and maps to the matching
 * HomeSideEffect.
 */
package com.taltenex.home.ui.home

import com.taltenex.base.pattern.Effect
import com.taltenex.ui_common.component.molecule.NotificationItem
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

sealed class HomeEffect : Effect {
    /**
     * Plain class, so equality is by reference; its list wholly replaces
     * HomeViewState.loyaltyCards rather than merging with it.
     */
    class Init(val loyaltyCards: List<LoyaltyCardModel>) : HomeEffect()
    object NavigateToVenueSearch : HomeEffect()
    object NavigateToPromoCodeCard : HomeEffect()
    object NavigateToAddGiftCard : HomeEffect()
    data class NavigateToOfferDetail(val offerId: Int, val venueId: Int) : HomeEffect()
    data class NavigateToLoyaltyCard(val schemeID: Int) : HomeEffect()
    data class UpdateNotifications(val notifications: List<NotificationItem>) : HomeEffect()
}
