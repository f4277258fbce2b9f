/*
 * Registers a user by handing SignUpParams to UserRepository.signUp and returning its
 * Result<User>.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.User
import com.taltenex.domain.params.user.SignUpParams
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SignUpUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : UseCase<SignUpParams, Result<User>>(ioDispatcher) {

    /**
     * The params are not validated here, so success or failure is decided by the repository.
     */
    override suspend fun run(params: SignUpParams): Result<User> {
        return userRepository.signUp(params)
    }
}
