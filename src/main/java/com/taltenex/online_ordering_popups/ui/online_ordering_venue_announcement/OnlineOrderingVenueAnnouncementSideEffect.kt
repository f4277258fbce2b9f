/*
 * Navigation requests the reducer emits: NavigateUp after the Later click, or a move to the online
 * ordering venue carrying the loyalty schema id.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement

import com.taltenex.base.pattern.SideEffect

sealed class OnlineOrderingVenueAnnouncementSideEffect : SideEffect {
    object NavigateUp : OnlineOrderingVenueAnnouncementSideEffect()
    data class NavigateToOnlineOrderingVenue(val loyaltySchemaId: Int) :
        OnlineOrderingVenueAnnouncementSideEffect()
}
