/*
 * Effects the reducer consumes: Init fills the view state from a mapped response, while the two
 * click effects lead only to navigation.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement

import com.taltenex.base.pattern.Effect
import com.taltenex.online_ordering_popups.mapper.OnlineOrderingVenueAnnouncementMapper

sealed class OnlineOrderingVenueAnnouncementEffect : Effect {
    data class Init(val response: OnlineOrderingVenueAnnouncementMapper.Response) :
        OnlineOrderingVenueAnnouncementEffect()

    object OnLaterClicked : OnlineOrderingVenueAnnouncementEffect()
    /**
     * The id is copied unchanged into NavigateToOnlineOrderingVenue by the reducer.
     */
    data class OnOrderNowClicked(val loyaltySchemaId: Int) : OnlineOrderingVenueAnnouncementEffect()
}
