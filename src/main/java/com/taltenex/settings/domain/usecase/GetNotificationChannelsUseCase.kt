/*
 * Maps each emission of the message list to inbox channel rows. It keeps only notifications and
 * venue announcements and splits them by their ids into one embargo bucket plus scheme and venue
 * buckets. Every new message list rebuilds the whole list, with one repository lookup per scheme
 * or venue group.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.Message
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import com.taltenex.settings.enums.NotificationOwner
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The inbox channels: Embargo first, then one per scheme and per venue that has messages, each
 * with its count of unread messages (status 0). Popup messages belong to no channel.
 */
class GetNotificationChannelsUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val messageRepository: MessageRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val venueRepository: VenueRepository
) : FlowUseCase<Unit, List<GetNotificationChannelsUseCase.Response>>(ioDispatcher) {

    override suspend fun run(params: Unit): Flow<List<Response>> =
        messageRepository.getMessages().map { messages ->
            val inbox = messages.filter { it is Message.Notification || it is Message.OnlineOrderingVenueAnnouncement }
            // Only messages with status 0 count as unread. Any other status counts as read.
            val unread = { list: List<Message> -> list.count { it.status == 0 } }
            // The Embargo row is added even when this list is empty, and then shows 0 unread.
            val embargo = inbox.filter { it.venueID == 0 && it.schemeID == 0 }
            // Only messages without a venue reach the scheme groups. groupBy keeps first-seen
            // order, so scheme ids 7, 3, 7 give a row for 7 with two messages, then one for 3.
            val schemes = inbox.filter { it.venueID == 0 && it.schemeID != 0 }.groupBy { it.schemeID }
                .map { (id, list) ->
                    val scheme = loyaltySchemeRepository.getScheme(id)
                    // An unknown scheme still gets a row, with an empty name and the default logo.
                    Response(id, scheme?.name ?: "", scheme?.logo ?: DEFAULT_LOGO, unread(list), NotificationOwner.SCHEMA)
                }
            // A message that has both a venue id and a scheme id is counted under the venue only.
            val venues = inbox.filter { it.venueID != 0 }.groupBy { it.venueID }
                .map { (id, list) ->
                    val venue = venueRepository.getVenue(id)
                    // The venue's logo comes from its first loyalty scheme. A missing venue, an
                    // empty scheme list or an unknown scheme falls back to DEFAULT_LOGO.
                    val scheme = venue?.loyaltySchemeIDs?.firstOrNull()?.let { loyaltySchemeRepository.getScheme(it) }
                    Response(id, venue?.name ?: "", scheme?.logo ?: DEFAULT_LOGO, unread(list), NotificationOwner.VENUE)
                }
            listOf(Response(0, "Embargo", DEFAULT_LOGO, unread(embargo), NotificationOwner.EMBARGO)) + schemes + venues
        }

    /**
     * id is the scheme id or the venue id, according to owner, and 0 for the Embargo row.
     */
    data class Response(
        val id: Int,
        val name: String,
        val logo: String,
        val unReadMessages: Int,
        val owner: NotificationOwner
    )

    private companion object {
        const val DEFAULT_LOGO = "https://cdn.example/images/default_logo.jpg"
    }
}
