/*
 * Immutable state for the card search screen; every field defaults to empty or false, so
 * SearchCardsViewState() gives a blank, idle screen.
 */
package com.taltenex.my_cards.ui.my_cards_search

import com.taltenex.base.pattern.State
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

data class SearchCardsViewState(
    val searchText: String = "",
    val otherCards: List<LoyaltyCardModel> = emptyList(),
    val loyaltyCards: List<LoyaltyCardModel> = emptyList(),
    val hasCard: Boolean = false,
    val showLoading: Boolean = false
) : State
