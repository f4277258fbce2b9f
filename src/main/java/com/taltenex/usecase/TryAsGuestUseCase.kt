/*
 * Signs the user up as a guest through UserRepository on the injected IO dispatcher, which is
 * passed to the UseCase base, and reports only whether sign-up succeeded.
 */
package com.taltenex.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class TryAsGuestUseCase  @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
): UseCase<Unit, Result<Unit>>(ioDispatcher) {
    override suspend fun run(params: Unit): Result<Unit> {
        // The empty lambda maps the repository's success value to Unit, matching the Result<Unit>
        // return type.
        return userRepository.signUpAsGuest().suspendMap {  }
    }
}
