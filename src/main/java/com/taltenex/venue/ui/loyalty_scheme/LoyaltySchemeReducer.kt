/*
 * Turns each loyalty scheme effect into a result holding the next view state and, for
 * navigation-style effects, one side effect. Init fills the state from loaded data. The two
 * favorite effects flip card top actions between ADD and ADDED, and the view type effect only
 * swaps the venue display mode. The remaining effects keep the state as it is and pass their ids
 * to a side effect.
 */
package com.taltenex.venue.ui.loyalty_scheme

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.extension.cast

class LoyaltySchemeReducer :
    Reducer<LoyaltySchemeViewState, LoyaltySchemeEffect, LoyaltySchemeSideEffect>() {

    override suspend fun reduce(
        state: LoyaltySchemeViewState,
        effect: LoyaltySchemeEffect
    ): ReduceResult<LoyaltySchemeViewState, LoyaltySchemeSideEffect> = when (effect) {
        is LoyaltySchemeEffect.Init -> with(effect) {
            // Overwrites the scheme fields in one copy; any field not named here, such as
            // venuesViewType, keeps its previous value.
            ReduceResult(
                state = state.copy(
                    loyaltyCards = loyaltyCard,
                    description = description,
                    logo = schemeLogo,
                    doesDeliveryOnlineOrdering = doesOnlineOrderingDelivery,
                    doesPickupOnlineOrdering = doesOnlineOrderingPickup,
                    location = location,
                    venuePreviewsModels = venuePreviewsModels
                )
            )
        }
        is LoyaltySchemeEffect.OpenVenueDetail -> with(effect) {
            ReduceResult(
                state,
                LoyaltySchemeSideEffect.OpenVenueDetail(
                    venueId = venueId,
                    schemeId = schemeId
                )
            )
        }
        is LoyaltySchemeEffect.NavigateToOfferDetail -> with(effect) {
            // Arguments are passed by name, so the side effect's offerId-first parameter order
            // needs no reordering here.
            ReduceResult(
                state,
                LoyaltySchemeSideEffect.NavigateToOfferDetail(
                    venueId = venueId,
                    offerId = offerId,
                )
            )
        }
        is LoyaltySchemeEffect.CardAddedToFavorite -> ReduceResult(
            state.copy(
                loyaltyCards = state.loyaltyCards.cast<List<LoyaltyCardModel.Filled>>().map {
                    // Every card showing ADD becomes ADDED, and cards that are already ADDED or
                    // have another action pass through, so a repeated effect changes nothing.
                    // Example: [ADD, ADDED] becomes [ADDED, ADDED].
                    if (it.topAction == LoyaltyCardModel.TopAction.ADD) {
                        it.copy(topAction = LoyaltyCardModel.TopAction.ADDED)
                    } else {
                        it
                    }
                }
            )
        )
        is LoyaltySchemeEffect.CardRemovedFromFavorite -> ReduceResult(
            state.copy(
                loyaltyCards = state.loyaltyCards.cast<List<LoyaltyCardModel.Filled>>().map {
                    // This is the inverse of the add case: ADDED returns to ADD, so [ADDED, ADD]
                    // becomes [ADD, ADD].
                    if (it.topAction == LoyaltyCardModel.TopAction.ADDED) {
                        it.copy(topAction = LoyaltyCardModel.TopAction.ADD)
                    } else {
                        it
                    }
                }
            )
        )
        is LoyaltySchemeEffect.OpenOrderOnlineLink -> ReduceResult(
            state,
            LoyaltySchemeSideEffect.OpenOrderOnlineLink(effect.loyaltySchemeId)
        )
        is LoyaltySchemeEffect.UpdateSelectedViewType -> ReduceResult(
            state.copy(
                venuesViewType = effect.venuesViewType
            )
        )
    }

}
