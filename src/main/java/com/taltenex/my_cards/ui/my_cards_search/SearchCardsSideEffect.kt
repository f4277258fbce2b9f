/*
 * Navigation output that the reducer emits alongside unchanged state, carrying the loyalty scheme
 * id.
 */
package com.taltenex.my_cards.ui.my_cards_search

import com.taltenex.base.pattern.SideEffect

sealed class SearchCardsSideEffect : SideEffect {
    data class NavigateToLoyaltyScheme(val schemeId: Int) : SearchCardsSideEffect()
}
