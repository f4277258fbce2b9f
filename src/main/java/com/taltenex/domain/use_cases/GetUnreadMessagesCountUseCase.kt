/*
 * Gives the repository's unread message count flow through FlowUseCase and the IO dispatcher, and
 * takes no parameter.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetUnreadMessagesCountUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val messageRepository: MessageRepository
) : FlowUseCase<Unit, Int>(ioDispatcher) {

    /**
     * Counts reach the collector unchanged; nothing is mapped or filtered here.
     */
    override suspend fun run(params: Unit): Flow<Int> = messageRepository.getUnreadMessagesCount()
}
