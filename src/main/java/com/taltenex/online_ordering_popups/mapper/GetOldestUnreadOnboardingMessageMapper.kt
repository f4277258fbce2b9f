/*
 * Turns the onboarding use case's Response into the first tutorial page view state, choosing the
 * page kind from the message subtype.
 */
package com.taltenex.online_ordering_popups.mapper

import com.taltenex.domain.model.Message
import com.taltenex.online_ordering_popups.domain.usecase.GetOldestUnreadOnboardingMessageUseCase
import com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial.TutorialPageViewState
import com.taltenex.ui_common.extension.formatPrice
import javax.inject.Inject

/**
 * The tutorial popup's first page for a tutorial message; null for any other message.
 */
class GetOldestUnreadOnboardingMessageMapper @Inject constructor() {

    /**
     * venueName falls back to the scheme name when the venue is missing. For the plain tutorial,
     * the image is the venue's first image, or the scheme's image when the venue is null or has no
     * image. For the image variant, a missing ordering venue gives an empty price and 0 stamps.
     * The use case passes only the two tutorial subtypes, so the else branch returns null only if
     * the two filters drift apart.
     */
    operator fun invoke(response: GetOldestUnreadOnboardingMessageUseCase.Response): TutorialPageViewState? =
        when (val message = response.message) {
            is Message.OnlineOrderingVenueAnnouncementWithTutorial -> TutorialPageViewState.VenueTutorial(
                venueName = response.venue?.name ?: response.loyaltyScheme.name,
                venueImage = response.venue?.image?.firstOrNull() ?: response.loyaltyScheme.image,
                logo = response.loyaltyScheme.logo,
                lineOne = message.popupTitle1,
                lineTwo = message.popupTitle2,
                lineThree = message.popupTitle3,
                lineFour = message.popupTitle4,
                lineFive = message.popupTitle5,
            )
            is Message.OnlineOrderingVenueAnnouncementWithTutorialAndImage -> TutorialPageViewState.VenueTutorialWithImage(
                venueName = response.venue?.name ?: response.loyaltyScheme.name,
                image = message.image,
                price = response.onlineOrderingVenue?.formulaValue?.formatPrice().orEmpty(),
                numberOfStamps = response.onlineOrderingVenue?.formulaStampNumber ?: 0,
                lineOne = message.popupTitle1,
                lineTwo = message.popupTitle2,
                lineThree = message.popupTitle3,
                lineFour = message.popupTitle4,
                lineFive = message.popupTitle5,
            )
            else -> null
        }
}
