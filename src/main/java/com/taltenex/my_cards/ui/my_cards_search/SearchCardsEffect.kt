/*
 * Effects for the card search screen: the initial load, updates to the user's cards, other cards
 * or search text, and navigation to a scheme.
 */
package com.taltenex.my_cards.ui.my_cards_search

import com.taltenex.base.pattern.Effect
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

sealed class SearchCardsEffect : Effect {
    class Init(
        val loyaltyCardModels: List<LoyaltyCardModel>,
        val hasCard: Boolean,
    ) : SearchCardsEffect()

    class UpdateMyCards(
        val loyaltyCardModels: List<LoyaltyCardModel>,
    ) : SearchCardsEffect()

    class UpdateOtherCards(
        val otherCards: List<LoyaltyCardModel>,
    ) : SearchCardsEffect()

    class UpdateSearchText(
        val text: String,
    ) : SearchCardsEffect()

    /**
     * This is the only data class here, so two navigation effects with the same schemeId compare
     * equal.
     */
    data class NavigateToLoyaltyScheme(
        val schemeId: Int,
    ) : SearchCardsEffect()
}
