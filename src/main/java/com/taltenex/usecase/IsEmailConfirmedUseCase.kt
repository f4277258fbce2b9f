package com.taltenex.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Execute a validation about a email status.
 *
 * @param ioDispatcher dispatcher context [CoroutineDispatcher]
 * @param userRepository User interface layer [UserRepository]
 */
class IsEmailConfirmedUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
) : UseCase<Unit, Result<Unit>>(ioDispatcher) {

    /**
     * The Result from the repository is passed straight through. Since the value is Unit, the
     * answer lies only in whether it is a success.
     */
    override suspend fun run(params: Unit): Result<Unit> {
        return userRepository.isEmailConfirmed()
    }
}
