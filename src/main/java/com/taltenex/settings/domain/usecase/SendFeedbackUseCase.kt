/*
 * Sends user feedback through UserRepository after first invoking SendLogsUseCase, so the logs
 * call runs before the feedback call; callers receive the feedback call's Result.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.tasks.domain.SendLogsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendFeedbackUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val sendLogUseCase: SendLogsUseCase
) : UseCase<SendFeedbackUseCase.Params, Result<Unit>>(ioDispatcher) {

    override suspend fun run(params: Params): Result<Unit> {
        // The return value is discarded, so the feedback below is sent whatever this returns.
        sendLogUseCase(Unit)
        // Arguments go as feedback then email, the reverse of the field order in Params.
        return userRepository.sendFeedback(params.feedback, params.email)
    }

    data class Params(val email: String, val feedback: String)
}
