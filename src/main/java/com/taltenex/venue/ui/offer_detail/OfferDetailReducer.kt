/*
 * Folds each OfferDetailEffect into the offer detail view state plus an optional one-off side
 * effect. Only Init changes the state, by copying its fields over the current state. Every other
 * effect returns the state unchanged and maps to a matching side effect.
 */
package com.taltenex.venue.ui.offer_detail

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class OfferDetailReducer :
    Reducer<OfferDetailViewState, OfferDetailEffect, OfferDetailSideEffect>() {

    override suspend fun reduce(
        state: OfferDetailViewState,
        effect: OfferDetailEffect
    ): ReduceResult<OfferDetailViewState, OfferDetailSideEffect> {
        // The when has no else branch over a sealed class, so a new effect without a branch here
        // fails to compile. OpenMap takes its location from the effect but its address from the
        // current state, so it shows whatever address the last Init stored.
        return when (effect) {
            is OfferDetailEffect.Init -> {
                val newState = with(effect) {
                    // copy keeps any state fields that Init does not name, and Init's used is
                    // stored as the state's uses.
                    state.copy(
                        offerImage = offerImage,
                        title = title,
                        subtitle = subtitle,
                        isLimited = isLimited,
                        isLocked = isLocked,
                        lockDescription = lockDescription,
                        isClaimButtonEnabled = isClaimButtonEnabled,
                        uses = used,
                        days = days,
                        time = time,
                        loyaltyLogo = loyaltyLogo,
                        venueName = venueName,
                        isVenueActive = isVenueActive,
                        address = address,
                        doesOnlineOrderingPickup = doesOnlineOrderingPickup,
                        doesOnlineOrderingDelivery = doesOnlineOrderingDelivery
                    )
                }
                ReduceResult(newState)
            }
            is OfferDetailEffect.OpenMap -> ReduceResult(state, OfferDetailSideEffect.OpenMap(effect.location, state.address))
            is OfferDetailEffect.OpenConfirmationDialog -> ReduceResult(state, OfferDetailSideEffect.OpenConfirmationDialog)
            is OfferDetailEffect.OpenTrialExpiredDialog -> ReduceResult(state, OfferDetailSideEffect.OpenTrialExpiredDialog)
            is OfferDetailEffect.OpenCollectReward -> ReduceResult(
                state,
                OfferDetailSideEffect.OpenCollectReward(effect.offerId, effect.venueId)
            )
            is OfferDetailEffect.NavigateToOnlineOrdering -> ReduceResult(
                state,
                OfferDetailSideEffect.NavigateToOnlineOrderingSelection(effect.schemeId)
            )
        }
    }
}
