/*
 * Returns the repository's oldest online ordering popup message unchanged, or null when there is
 * none, passing the IO dispatcher to the base use case.
 */
package com.taltenex.my_cards.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.Message
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The oldest unread ordering venue announcement, or null when there is none.
 */
class HasUnreadOnlineOrderingVenueAnnouncementUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val messageRepository: MessageRepository
) : NonParamUseCase<Message?>(ioDispatcher) {

    /**
     * No subtype filter is applied, so a tutorial popup counts here as much as a plain
     * announcement.
     */
    override suspend fun run(params: Unit): Message? = messageRepository.getOldestOnlineOrderingPopupMessage()
}
