/*
 * Turns each MyCardsEffect and the current MyCardsViewState into a ReduceResult that holds the
 * next state and, at most, one MyCardsSideEffect for navigation or scrolling. State changes go
 * through copy, so any field an effect doesn't name carries over unchanged. Navigation effects
 * mostly pass the state through untouched and only emit a side effect. Card-list and selection
 * effects rewrite state fields and emit nothing, except a selected-id change, which also asks for
 * a scroll. The reducer keeps no fields, so each result depends only on the two arguments.
 */
package com.taltenex.my_cards.ui.my_cards

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class MyCardsReducer :
    Reducer<MyCardsViewState, MyCardsEffect, MyCardsSideEffect>() {

    /**
     * NavigateToLoyaltyScheme sets selectedLoyaltyCard to -1, while a view-type change sets it to
     * null, so a check for one of these values will not match the other. SelectCardItem and
     * OnSelectedItemIdChanged both store the scheme id, but only OnSelectedItemIdChanged adds
     * ScrollToTopOfMyCards.
     */
    override suspend fun reduce(
        state: MyCardsViewState,
        effect: MyCardsEffect
    ): ReduceResult<MyCardsViewState, MyCardsSideEffect> =
        when (effect) {
            is MyCardsEffect.Init -> {
                // Only Init writes originalList and hasCard. The sorted list starts as that
                // same list, and later effects replace only the sorted one.
                ReduceResult(
                    state.copy(
                        originalList = effect.loyaltyCardModels,
                        loyaltyCards = effect.loyaltyCardModels,
                        hasCard = effect.hasCard,
                        numberOfCards = effect.numberOfCards
                    )
                )
            }
            is MyCardsEffect.UpdateMyCards -> {
                // Keeps originalList and hasCard from Init and refreshes numberOfCards
                // together with the sorted list.
                ReduceResult(
                    state.copy(
                        loyaltyCards = effect.loyaltyCardModels,
                        numberOfCards = effect.numberOfCards
                    )
                )
            }

            is MyCardsEffect.NavigateToVenueList ->
                ReduceResult(
                    state,
                    sideEffect = MyCardsSideEffect.NavigateToVenueList
                )

            is MyCardsEffect.NavigateToLoyaltyScheme ->
                ReduceResult(
                    state.copy(
                        selectedLoyaltyCard = -1
                    ),
                    MyCardsSideEffect.NavigateToLoyaltyScheme(
                        schemeId = effect.schemeId
                    )
                )

            is MyCardsEffect.NavigateToSearchCards ->
                ReduceResult(
                    state,
                    MyCardsSideEffect.NavigateToSearchCards
                )

            is MyCardsEffect.ShouldShowTutorial -> {
                // When shouldShow is false, the state comes back as is with no side effect, so the
                // tutorial is not opened.
                if (effect.shouldShow) ReduceResult(
                    state,
                    sideEffect = MyCardsSideEffect.NavigateToMyCardsTutorial
                ) else ReduceResult(state)
            }

            // Switching the view type also clears the selected card
            is MyCardsEffect.ChangeMyCardsViewType -> ReduceResult(
                state.copy(
                    isOverlapView = effect.isOverlapView,
                    selectedLoyaltyCard = null
                )
            )

            is MyCardsEffect.SelectCardItem -> ReduceResult(
                state.copy(
                    selectedLoyaltyCard = effect.schemeId
                )
            )

            is MyCardsEffect.NavigateToOfferDetail ->
                ReduceResult(
                    state,
                    MyCardsSideEffect.NavigateToOfferDetail(
                        offerId = effect.offerId,
                        venueId = effect.venueId
                    )
                )

            // Matched by equality rather than with is, because this branch compares against a
            // single object instance.
            MyCardsEffect.NavigateToOnlineOrderingVenueAnnouncementPopup ->
                ReduceResult(
                    state,
                    MyCardsSideEffect.NavigateToOnlineOrderingVenueAnnouncementPopup
                )

            is MyCardsEffect.OnUpdatedLoyaltyCards -> {
                // Swaps in the sorted list only; unlike UpdateMyCards, it leaves numberOfCards as
                // it was.
                ReduceResult(
                    state.copy(
                        loyaltyCards = effect.sortedList
                    )
                )
            }

            is MyCardsEffect.OnSelectedItemIdChanged -> ReduceResult(
                state.copy(selectedLoyaltyCard = effect.schemeId),
                MyCardsSideEffect.ScrollToTopOfMyCards
            )

            // Like the announcement popup, this passes the state through and only emits the
            // onboarding popup side effect.
            MyCardsEffect.NavigateToOnlineOrderingVenueOnboardingPopup ->
                ReduceResult(
                    state,
                    MyCardsSideEffect.NavigateToOnlineOrderingVenueOnboardingPopup
                )
        }
}
