/*
 * Turns each HomeEffect into a ReduceResult holding the next HomeViewState and, for navigation
 * effects, one HomeSideEffect. Only Init and UpdateNotifications copy the state with a new list;
 * every navigation branch passes the state through unchanged.
 */
package com.taltenex.home.ui.home

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class HomeReducer :
    Reducer<HomeViewState, HomeEffect, HomeSideEffect>() {

    /**
     * The when is an expression over a sealed class, so adding a HomeEffect subtype without a
     * branch here stops compiling. For example, NavigateToOfferDetail(5, 7) yields the same state
     * plus NavigateToOfferDetail(5, 7).
     */
    override suspend fun reduce(
        state: HomeViewState,
        effect: HomeEffect
    ): ReduceResult<HomeViewState, HomeSideEffect> = when (effect) {
        is HomeEffect.Init -> ReduceResult(state.copy(loyaltyCards = effect.loyaltyCards))
        is HomeEffect.NavigateToPromoCodeCard -> ReduceResult(
            state,
            HomeSideEffect.NavigateToPromoCodeCard
        )
        is HomeEffect.NavigateToAddGiftCard -> ReduceResult(
            state,
            HomeSideEffect.NavigateToAddGiftCard
        )
        is HomeEffect.NavigateToOfferDetail -> ReduceResult(
            state,
            HomeSideEffect.NavigateToOfferDetail(
                effect.offerId,
                effect.venueId
            )
        )
        // No is check: NavigateToVenueSearch is an object, so this branch matches by equality with
        // its single instance.
        HomeEffect.NavigateToVenueSearch -> ReduceResult(
            state,
            HomeSideEffect.NavigateToVenueSearch
        )
        is HomeEffect.NavigateToLoyaltyCard -> ReduceResult(
            state,
            HomeSideEffect.NavigateToLoyaltyCard(effect.schemeID)
        )
        is HomeEffect.UpdateNotifications -> ReduceResult(
            state.copy(
                notifications = effect.notifications
            )
        )
    }
}
