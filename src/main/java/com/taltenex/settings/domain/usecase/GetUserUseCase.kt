/*
 * Returns the current user from UserRepository as a Result, taking no real input (Unit) and
 * handing the IO-qualified dispatcher to the UseCase base.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.User
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUserUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : UseCase<Unit, Result<User>>(ioDispatcher) {

    override suspend fun run(params: Unit): Result<User> {
        // No mapping happens here, unlike the email-only use case, so callers get the whole User.
        return userRepository.getUser()
    }
}
