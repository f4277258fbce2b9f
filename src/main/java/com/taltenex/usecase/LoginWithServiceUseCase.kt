/*
 * Signs a user in with an external service token. The locally stored user token is read first.
 * Inside suspendFlatMap on that lookup's result, it becomes the guest token of a ServiceSignIn
 * request sent through UserRepository.
 */
package com.taltenex.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendFlatMap
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.enum_.AccountType
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class LoginWithServiceUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val localRepository: LocalRepository
) : UseCase<LoginWithServiceUseCase.Request, Result<Unit>>(ioDispatcher) {

    /**
     * Carries the service token and its AccountType, both copied unchanged into
     * SignInParams.ServiceSignIn.
     */
    data class Request constructor(
        val token: String,
        val type: AccountType
    )

    /**
     * The sign-in's own value is dropped by the empty suspendMap lambda, so callers receive only
     * Result<Unit>.
     */
    override suspend fun run(params: Request): Result<Unit> =
        localRepository.getUserToken()
            .suspendFlatMap { result ->
                // An empty stored token is sent as no guest token
                val guestToken = result?.ifEmpty { null }
                /**
                 * A null lookup value stays null through ?., so only a non-empty stored token
                 * reaches the request.
                 */
                userRepository.signIn(mapRequestToSignInParams(params, guestToken))
                    .suspendMap { }
            }

    private fun mapRequestToSignInParams(request: Request, guestToken: String?) =
        SignInParams.ServiceSignIn(
            token = request.token,
            accountType = request.type,
            guestToken = guestToken
        )
}
