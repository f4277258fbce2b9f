/*
 * Flattens the announcement use case's Response for the popup and replaces a missing venue or
 * scheme with empty strings, so the popup gets non-null text.
 */
package com.taltenex.online_ordering_popups.mapper

import com.taltenex.domain.model.Message
import com.taltenex.online_ordering_popups.domain.usecase.GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase
import javax.inject.Inject

/**
 * What the announcement popup shows: the venue's name, its scheme's logo and the message's titles.
 */
class OnlineOrderingVenueAnnouncementMapper @Inject constructor() {

    /**
     * Example: a venue that failed to load gives venueName "", while the message passes through
     * unchanged.
     */
    operator fun invoke(response: GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase.Response) = Response(
        venueName = response.venue?.name.orEmpty(),
        loyaltySchemeLogo = response.loyaltyScheme?.logo.orEmpty(),
        message = response.message
    )

    data class Response(
        val venueName: String,
        val loyaltySchemeLogo: String,
        val message: Message.OnlineOrderingVenueAnnouncement
    )
}
