/*
 * Fetches the current user from UserRepository and returns that Result, taking no input; the
 * injected IO dispatcher is handed to the UseCase base.
 */
package com.taltenex.ui_common.shared.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.User
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUserCredentialsUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
):
    UseCase<Unit, Result<User>>(ioDispatcher) {
    /**
     * Nothing is mapped here: whatever Result the repository gives, success or failure, is
     * returned unchanged.
     */
    override suspend fun run(params: Unit): Result<User> {
        return userRepository.getUser()
    }

}
