/*
 * Marks a message as read, passing the Int params straight to MessageRepository.markAsRead.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class MarkMessageAsReadUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val messageRepository: MessageRepository
) : UseCase<Int, Result<Unit>>(ioDispatcher) {

    override suspend fun run(params: Int): Result<Unit> {
        // Whatever markAsRead returns is ignored, so this reports Result.Success(Unit) unless the
        // call throws.
        messageRepository.markAsRead(params)
        return Result.Success(Unit)
    }
}
