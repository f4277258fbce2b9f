/*
 * Gathers what the tutorial popup needs. The oldest ordering popup message is kept only if it is
 * one of the two tutorial subtypes. Its scheme is then required, while the venue and its ordering
 * settings are optional. GetOldestUnreadOnboardingMessageMapper turns the resulting Response into
 * a tutorial page.
 */
package com.taltenex.online_ordering_popups.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Message
import com.taltenex.domain.model.Venue
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull

/**
 * The oldest unread ordering popup message when it is a venue tutorial (with or without image),
 * with its scheme, venue and the venue's ordering settings; null when there is none.
 */
class GetOldestUnreadOnboardingMessageUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val messageRepository: MessageRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val venueRepository: VenueRepository,
    private val onlineOrderingRepository: OnlineOrderingRepository,
) : NonParamUseCase<GetOldestUnreadOnboardingMessageUseCase.Response?>(ioDispatcher) {

    override suspend fun run(params: Unit): Response? {
        // Any other popup kind makes the whole result null. The use case does not go on to look
        // for a newer tutorial message.
        val message = messageRepository.getOldestOnlineOrderingPopupMessage()
            ?.takeIf {
                it is Message.OnlineOrderingVenueAnnouncementWithTutorial ||
                    it is Message.OnlineOrderingVenueAnnouncementWithTutorialAndImage
            } ?: return null
        // A missing scheme also gives null, because the mapper reads the scheme's name, image and
        // logo as non-null fallbacks.
        val loyaltyScheme = loyaltySchemeRepository.getScheme(message.schemeID) ?: return null
        // The venue and ordering-venue lookups run one after the other. Only the first emission of
        // the ordering venue flow is used, and an empty flow yields null.
        return Response(
            message = message,
            loyaltyScheme = loyaltyScheme,
            venue = venueRepository.getVenue(message.venueID),
            onlineOrderingVenue = onlineOrderingRepository.getOnlineOrderingVenue(message.venueID).firstOrNull()
        )
    }

    data class Response(
        val message: Message,
        val loyaltyScheme: LoyaltyScheme,
        val venue: Venue?,
        val onlineOrderingVenue: OnlineOrderingVenues?
    )
}
