/*
 * Maps each venue detail effect to a view state and at most one side effect, with no work of its
 * own. Init fills every venue field from the effect and requests the map load, so the map image
 * arrives after the venue data. MapImage only updates state. OpenMap and OpenBrowser leave state
 * untouched and build their side effects from the current state's address and order-online link.
 */
package com.taltenex.venue.ui.detail

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class VenueDetailReducer : Reducer<VenueDetailViewState, VenueDetailEffect, VenueDetailSideEffect>() {
    /**
     * The when is exhaustive over the sealed effect class, so each new effect subclass needs a
     * branch here before this compiles.
     */
    override suspend fun reduce(
        state: VenueDetailViewState,
        effect: VenueDetailEffect,
    ): ReduceResult<VenueDetailViewState, VenueDetailSideEffect> = when (effect) {
        is VenueDetailEffect.Init -> ReduceResult(
            state.copy(
                googleApiKey = effect.googleApiKey,
                id = effect.id,
                image = effect.image,
                name = effect.name,
                address = effect.address,
                categories = effect.categories,
                description = effect.description,
                loyaltyLogo = effect.loyaltyLogo,
                orderOnlineLink = effect.orderOnlineLink,
                openingHours = effect.openingHours,
            ),
            VenueDetailSideEffect.LoadMap,
        )
        is VenueDetailEffect.OpenMap -> ReduceResult(
            state,
            VenueDetailSideEffect.OpenMap(
                effect.location,
                state.address,
            ),
        )
        is VenueDetailEffect.OpenBrowser -> ReduceResult(
            state,
            VenueDetailSideEffect.OpenBrowser(state.orderOnlineLink),
        )
        is VenueDetailEffect.MapImage -> ReduceResult(
            state.copy(mapImage = effect.mapImage),
        )
    }
}
