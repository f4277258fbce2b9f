/*
 * Marks a single message as read by its id and hands the repository's Result straight back to the
 * caller.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The Int parameter is forwarded unchanged as the message id. No existence check is made here, so
 * the outcome for an unknown id depends on what the repository returns.
 */
class MarkMessageAsReadUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val messageRepository: MessageRepository
) : UseCase<Int, Result<Unit>>(ioDispatcher) {

    // Status 1 marks the message as read
    override suspend fun run(params: Int) =
        messageRepository.updateMessageStatus(params, 1)
}
