/*
 * Signs a user in by handing SignInParams to UserRepository.signIn and returning its Result<User>.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.User
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SignInUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : UseCase<SignInParams, Result<User>>(ioDispatcher) {

    /**
     * The params are not validated here, so success or failure is decided by the repository.
     */
    override suspend fun run(params: SignInParams): Result<User> {
        return userRepository.signIn(params)
    }
}
