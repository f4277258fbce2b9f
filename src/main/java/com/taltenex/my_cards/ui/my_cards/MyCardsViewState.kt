/*
 * Immutable state for the my-cards screen; every field has a default, so MyCardsViewState()
 * describes an empty screen with no card selected.
 */
package com.taltenex.my_cards.ui.my_cards

import com.taltenex.base.pattern.State
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

data class MyCardsViewState(
    val originalList: List<LoyaltyCardModel> = emptyList(),
    val loyaltyCards: List<LoyaltyCardModel> = emptyList(),
    val hasCard: Boolean = false,
    val numberOfCards: Int = 0,
    val isOverlapView: Boolean = false,
    val selectedLoyaltyCard: Int? = null,
) : State
