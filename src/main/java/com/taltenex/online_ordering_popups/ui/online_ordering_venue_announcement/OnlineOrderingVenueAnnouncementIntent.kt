/*
 * User and lifecycle intents for the venue announcement screen; unlike the matching effect,
 * OnOrderNowClicked carries no loyalty schema id.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement

import com.taltenex.base.pattern.Intent

sealed class OnlineOrderingVenueAnnouncementIntent : Intent {
    object Init : OnlineOrderingVenueAnnouncementIntent()
    object OnLaterClicked : OnlineOrderingVenueAnnouncementIntent()
    object OnOrderNowClicked : OnlineOrderingVenueAnnouncementIntent()
}
