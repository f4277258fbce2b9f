package com.taltenex.my_cards.ui.my_cards_search

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class SearchCardsReducer : Reducer<SearchCardsViewState, SearchCardsEffect, SearchCardsSideEffect>() {
    override suspend fun reduce(
        state: SearchCardsViewState,
        effect: SearchCardsEffect
    ): ReduceResult<SearchCardsViewState, SearchCardsSideEffect> {
        return when (effect) {
            is SearchCardsEffect.Init -> {
                // Leaves searchText and isSearching as they were; only the card list and hasCard
                // change.
                ReduceResult(
                    state.copy(
                        loyaltyCardModels = effect.loyaltyCardModels,
                        hasCard = effect.hasCard
                    )
                )
            }

            is SearchCardsEffect.UpdateSearchText -> {
                // Marks a search in flight; whichever list update arrives next clears the flag.
                ReduceResult(
                    state.copy(
                        searchText = effect.text,
                        isSearching = true
                    )
                )
            }

            is SearchCardsEffect.NavigateToLoyaltyScheme -> ReduceResult(
                state = state,
                sideEffect = SearchCardsSideEffect.NavigateToLoyaltyScheme(effect.schemeId)
            )

            is SearchCardsEffect.UpdateMyCards -> {
                // Either list update ends searching, even if the other list has not arrived yet.
                ReduceResult(
                    state.copy(
                        loyaltyCardModels = effect.loyaltyCardModels,
                        isSearching = false
                    )
                )
            }

            is SearchCardsEffect.UpdateOtherCards -> {
                ReduceResult(
                    state.copy(
                        otherCards = effect.otherCards,
                        isSearching = false
                    )
                )
            }
        }
    }

}
