package com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement

import com.taltenex.base.pattern.State

/**
 * Empty-string defaults form initialState, used before any announcement is loaded.
 */
data class OnlineOrderingVenueAnnouncementViewState(
        val venueName: String = "",
        val loyaltySchemeLogo: String = "",
        val title1: String = "",
        val title2: String = "",
        val title3: String = ""
) : State
