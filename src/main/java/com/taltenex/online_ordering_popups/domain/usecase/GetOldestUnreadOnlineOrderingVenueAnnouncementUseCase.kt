/*
 * Loads the announcement popup's data: it casts the oldest ordering popup message to the
 * announcement type and looks up its venue and scheme by the ids the message carries. Unlike the
 * onboarding use case, it reports absence by throwing. Either lookup may return null, which
 * OnlineOrderingVenueAnnouncementMapper turns into empty strings.
 */
package com.taltenex.online_ordering_popups.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.exceptions.Failure
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Message
import com.taltenex.domain.model.Venue
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The oldest unread ordering popup message when it is a venue announcement, with its venue and
 * scheme. Fails with UnableToFindObject when there is none.
 */
class GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val messageRepository: MessageRepository,
    private val venueRepository: VenueRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
) : NonParamUseCase<GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase.Response>(ioDispatcher) {

    override suspend fun run(params: Unit): Response {
        val message = messageRepository.getOldestOnlineOrderingPopupMessage()
            // as? yields null both when there is no message and when the message is not an
            // OnlineOrderingVenueAnnouncement. The elvis throws UnableToFindObject in either case.
            as? Message.OnlineOrderingVenueAnnouncement ?: throw Failure.UnableToFindObject
        return Response(
            message = message,
            venue = venueRepository.getVenue(message.venueID),
            loyaltyScheme = loyaltySchemeRepository.getScheme(message.schemeID)
        )
    }

    /**
     * message keeps the narrowed announcement type, so callers can read its fields without a cast.
     */
    data class Response(
        val message: Message.OnlineOrderingVenueAnnouncement,
        val venue: Venue?,
        val loyaltyScheme: LoyaltyScheme?
    )
}
