/*
 * Builds a flow of messages, each paired with its venue and a loyalty scheme. A new list is
 * emitted whenever the repository's message flow emits. The venue is looked up first because it
 * decides which scheme ID is queried.
 */
package com.taltenex.home.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Message
import com.taltenex.domain.model.Venue
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMessagesUseCase @Inject constructor(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        private val messageRepository: MessageRepository,
        private val loyaltySchemeRepository: LoyaltySchemeRepository,
        private val venueRepository: VenueRepository) :
        FlowUseCase<Unit, List<GetMessagesUseCase.Response>>(ioDispatcher) {

    override suspend fun run(params: Unit): Flow<List<Response>> {

        return messageRepository.getMessages().map { messageList ->
            messageList.map { message ->
                val venue = venueRepository.getVenue(message.venueID)
                // Prefer the venue's first scheme, fall back to the message's own scheme
                val scheme = venue?.let {
                    // A venue with no scheme IDs queries ID 0. If that lookup returns null, the
                    // elvis below also falls back to the message's schemeID, not only when the
                    // venue is missing.
                    loyaltySchemeRepository.getScheme(it.loyaltySchemeIDs.firstOrNull() ?: 0)
                } ?: loyaltySchemeRepository.getScheme(message.schemeID)
                Response(scheme, venue, message)
            }
        }
    }

    /**
     * Scheme and venue stay null when their lookups find nothing, while the message is never null.
     */
    data class Response(val scheme: LoyaltyScheme?, val venue: Venue?, val message: Message)
}
