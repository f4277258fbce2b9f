/*
 * Requests a password reset through UserRepository, passing the String params straight to
 * resetPassword.
 */
package com.taltenex.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ResetPasswordUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : UseCase<String, Result<Unit>>(ioDispatcher) {

    /**
     * The empty suspendMap lambda discards the repository's value, so callers only see the outcome
     * as Result<Unit>.
     */
    override suspend fun run(params: String): Result<Unit> =
        userRepository.resetPassword(params)
            .suspendMap { }
}
