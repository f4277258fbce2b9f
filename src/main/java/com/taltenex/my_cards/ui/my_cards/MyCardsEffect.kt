/*
 * Declares a sealed set of effects that carry card models, counts, flags or ids; because the
 * hierarchy is sealed, a when over MyCardsEffect can cover every case without an else branch.
 */
package com.taltenex.my_cards.ui.my_cards

import com.taltenex.base.pattern.Effect
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

sealed class MyCardsEffect : Effect {

    /**
     * Init, UpdateMyCards and ShouldShowTutorial are not data classes, so their equality is by
     * reference and they have no generated copy().
     */
    class Init(
        val loyaltyCardModels: List<LoyaltyCardModel>,
        val hasCard: Boolean,
        val numberOfCards: Int
    ) : MyCardsEffect()

    class UpdateMyCards(
        val loyaltyCardModels: List<LoyaltyCardModel>,
        val numberOfCards: Int
    ) : MyCardsEffect()

    class ShouldShowTutorial(val shouldShow: Boolean) : MyCardsEffect()

    data class NavigateToLoyaltyScheme(val schemeId: Int) : MyCardsEffect()

    data class NavigateToOfferDetail(val offerId: Int, val venueId: Int) : MyCardsEffect()

    object NavigateToSearchCards : MyCardsEffect()

    object NavigateToVenueList : MyCardsEffect()

    object NavigateToOnlineOrderingVenueOnboardingPopup : MyCardsEffect()

    object NavigateToOnlineOrderingVenueAnnouncementPopup : MyCardsEffect()

    data class OnUpdatedLoyaltyCards(
        val sortedList: List<LoyaltyCardModel>
    ) : MyCardsEffect()

    /**
     * schemeId can be null, so any handler must cover that case.
     */
    data class OnSelectedItemIdChanged(
        val schemeId: Int?
    ) : MyCardsEffect()

    data class ChangeMyCardsViewType(val isOverlapView: Boolean) : MyCardsEffect()

    data class SelectCardItem(val schemeId: Int) : MyCardsEffect()
}
