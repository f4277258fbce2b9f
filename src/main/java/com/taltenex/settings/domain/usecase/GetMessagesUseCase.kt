/*
 * Turns one notification owner's message stream into display rows: the second parameter picks
 * which repository query runs, and the first is that owner's id. Each emitted message list becomes
 * a list of Response items, one per message, that pairs the message with the owner's name and logo
 * and a read flag.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.SubjectUseCase
import com.taltenex.settings.enums.NotificationOwner
import com.taltenex.ui_common.extension.toBirthdayDateFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetMessagesUseCase @Inject constructor(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        private val messageRepository: MessageRepository,
        private val loyaltySchemeRepository: LoyaltySchemeRepository,
        private val venueRepository: VenueRepository
) : SubjectUseCase<Pair<Int, NotificationOwner>, List<GetMessagesUseCase.Response>>(ioDispatcher) {

    /**
     * The Int in params is a venue id for VENUE and a scheme id for SCHEMA, and is not used for
     * EMBARGO.
     */
    override suspend fun createObservable(params: Pair<Int, NotificationOwner>): Flow<List<Response>> {
        return when (params.second) {
            // Embargo messages need no owner lookup: the message title serves as the name, with a
            // fixed fallback when the title is empty, and the logo is always the default image.
            NotificationOwner.EMBARGO -> messageRepository.getEmbargoMessages()
                    .map { list ->
                        list.map {
                            // isRead is true for any nonzero status, so status 0 gives an unread
                            // row and status 2 gives a read one.
                            Response(
                                    it.title.ifEmpty { "Acme" },
                                    "https://cdn.example/images/default_logo.jpg",
                                    it.title,
                                    it.body,
                                    it.messageID,
                                    it.timeStamp.toBirthdayDateFormat(),
                                    it.status != 0
                            )
                        }
                    }
            // The venue and its scheme are fetched inside map, so they are read again each time
            // the message list emits and pick up changes.
            NotificationOwner.VENUE -> messageRepository.getVenueMessages(params.first)
                    .map { list ->
                        val venue = venueRepository.getVenue(params.first)
                        // Only the venue's first loyalty scheme id is used. A missing venue, a
                        // null or empty id list, or an unknown scheme all lead to the default
                        // logo, and a missing venue also leaves the name null.
                        val scheme = venue?.loyaltySchemeIDs?.firstOrNull()?.let { loyaltySchemeRepository.getScheme(it) }
                        list.map {
                            Response(
                                    venue?.name,
                                    scheme?.logo ?: "https://cdn.example/images/default_logo.jpg",
                                    it.title,
                                    it.body,
                                    it.messageID,
                                    it.timeStamp.toBirthdayDateFormat(),
                                    it.status != 0
                            )
                        }
                    }
            NotificationOwner.SCHEMA -> messageRepository.getSchemaMessages(params.first)
                    .map { list ->
                        val scheme = loyaltySchemeRepository.getScheme(params.first)
                        list.map {
                            Response(
                                    scheme?.name,
                                    scheme?.image ?: "https://cdn.example/images/default_logo.jpg",
                                    it.title,
                                    it.body,
                                    it.messageID,
                                    it.timeStamp.toBirthdayDateFormat(),
                                    it.status != 0
                            )
                        }
                    }
        }
    }

    /**
     * loyaltyName is nullable because the venue or scheme lookup can find nothing, while
     * loyaltyLogo always holds a value through the default image.
     */
    data class Response(
            val loyaltyName: String?,
            val loyaltyLogo: String,
            val notificationTitle: String,
            val notificationBody: String,
            val messageID: Int,
            val date: String,
            val isRead: Boolean
    )
}
