/*
 * Passes the given UpdateUserParams to UserRepository.updateUserInfo and returns its Result of
 * User, handing the IO-qualified dispatcher to the UseCase base and adding no logic of its own.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.User
import com.taltenex.domain.params.user.UpdateUserParams
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateProfileUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : UseCase<UpdateUserParams, Result<User>>(ioDispatcher) {

    override suspend fun run(params: UpdateUserParams): Result<User> {
        // Callers get the User the repository returns, not a copy built from the input params.
        return userRepository.updateUserInfo(params)
    }
}
