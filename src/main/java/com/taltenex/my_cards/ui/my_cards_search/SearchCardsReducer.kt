/*
 * Maps each search-cards effect to a ReduceResult by copying the current view state with only the
 * changed fields. Text updates raise the loading flag and either list update lowers it; navigation
 * keeps state and emits a side effect.
 */
package com.taltenex.my_cards.ui.my_cards_search

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class SearchCardsReducer : Reducer<SearchCardsViewState, SearchCardsEffect, SearchCardsSideEffect>() {
    override suspend fun reduce(
        state: SearchCardsViewState,
        effect: SearchCardsEffect
    ): ReduceResult<SearchCardsViewState, SearchCardsSideEffect> {
        // With no else branch, this when must cover every effect type, so a new effect will not
        // compile until it gets a branch here.
        return when (effect) {
            is SearchCardsEffect.Init -> {
                // Leaves searchText and showLoading as they were; only the card list and hasCard
                // change.
                ReduceResult(
                    state.copy(
                        loyaltyCards = effect.loyaltyCardModels,
                        hasCard = effect.hasCard
                    )
                )
            }

            is SearchCardsEffect.UpdateSearchText -> {
                // showLoading stays true until an UpdateMyCards or UpdateOtherCards effect
                // arrives.
                ReduceResult(
                    state.copy(
                        searchText = effect.text,
                        showLoading = true
                    )
                )
            }

            is SearchCardsEffect.NavigateToLoyaltyScheme -> ReduceResult(
                state = state,
                sideEffect = SearchCardsSideEffect.NavigateToLoyaltyScheme(effect.schemeId)
            )

            is SearchCardsEffect.UpdateMyCards -> {
                // Either list result clears the flag, so the first of the two to arrive hides
                // loading even while the other is pending.
                ReduceResult(
                    state.copy(
                        loyaltyCards = effect.loyaltyCardModels,
                        showLoading = false
                    )
                )
            }

            is SearchCardsEffect.UpdateOtherCards -> {
                ReduceResult(
                    state.copy(
                        otherCards = effect.otherCards,
                        showLoading = false
                    )
                )
            }
        }
    }

}
