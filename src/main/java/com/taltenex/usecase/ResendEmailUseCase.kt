/*
 * Asks UserRepository to resend the email confirmation and needs no input, so its params type is
 * Unit.
 */
package com.taltenex.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ResendEmailUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : UseCase<Unit, Result<Unit>>(ioDispatcher) {

    /**
     * The empty suspendMap lambda discards the repository's value, turning its result into
     * Result<Unit> for the caller.
     */
    override suspend fun run(params: Unit): Result<Unit> =
        userRepository.resendEmailConfirmation()
            .suspendMap { }
}
