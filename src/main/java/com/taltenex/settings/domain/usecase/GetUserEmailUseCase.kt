/*
 * Fetches the current user from UserRepository and reduces the Result to the email string alone,
 * with the IO-qualified dispatcher handed to the UseCase base.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.map
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUserEmailUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : UseCase<Unit, Result<String>>(ioDispatcher) {

    override suspend fun run(params: Unit): Result<String> {
        // The project's own map extension on Result turns the wrapped User into its email.
        return userRepository.getUser().map { it.email }
    }
}
