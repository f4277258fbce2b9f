/*
 * Declares the fixed set of actions the search-cards screen can send, each carrying only the query
 * text or scheme id it needs.
 */
package com.taltenex.my_cards.ui.my_cards_search

import com.taltenex.base.pattern.Intent

sealed class SearchCardsIntent : Intent {

    object Init : SearchCardsIntent()
    data class UpdateLists(val query: String) : SearchCardsIntent()
    class RemoveFromFavoritePressed(val schemeId: Int) : SearchCardsIntent()
    class SearchQueryUpdate(val query: String) : SearchCardsIntent()
    data class NavigateToLoyaltyScheme(val schemeId: Int) : SearchCardsIntent()

}
