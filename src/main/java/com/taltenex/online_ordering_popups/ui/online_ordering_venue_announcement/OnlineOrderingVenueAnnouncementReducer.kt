/*
 * Turns each announcement effect into a view state and an optional navigation side effect, with
 * one when branch per effect type. Init is the only branch that changes the state; the two click
 * branches hand back the same state and emit exactly one side effect each.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class OnlineOrderingVenueAnnouncementReducer :
    Reducer<OnlineOrderingVenueAnnouncementViewState, OnlineOrderingVenueAnnouncementEffect, OnlineOrderingVenueAnnouncementSideEffect>() {

    override suspend fun reduce(
        state: OnlineOrderingVenueAnnouncementViewState,
        effect: OnlineOrderingVenueAnnouncementEffect
    ): ReduceResult<OnlineOrderingVenueAnnouncementViewState, OnlineOrderingVenueAnnouncementSideEffect> =
        when (effect) {
            is OnlineOrderingVenueAnnouncementEffect.Init ->
                ReduceResult(
                    state = with(effect.response) {
                        // Only these five fields are overwritten; every other field of the current
                        // state keeps its value through copy.
                        state.copy(
                            venueName = venueName,
                            loyaltySchemeLogo = loyaltySchemeLogo,
                            title1 = message.popupTitle1,
                            title2 = message.popupTitle2,
                            title3 = message.popupTitle3
                        )
                    }
                )

            // This branch is matched by equality rather than an is check because OnLaterClicked is
            // a single object.
            OnlineOrderingVenueAnnouncementEffect.OnLaterClicked ->
                ReduceResult(
                    state = state,
                    sideEffect = OnlineOrderingVenueAnnouncementSideEffect.NavigateUp
                )

            is OnlineOrderingVenueAnnouncementEffect.OnOrderNowClicked ->
                ReduceResult(
                    state = state,
                    sideEffect = OnlineOrderingVenueAnnouncementSideEffect.NavigateToOnlineOrderingVenue(
                        loyaltySchemaId = effect.loyaltySchemaId
                    )
                )
        }
}
