/*
 * Signs a user in with email and password and carries along any guest token stored on the device.
 * run reads the token from LocalRepository, builds EmailSignIn params from the request, and hands
 * them to UserRepository.signIn; ioDispatcher is passed to the UseCase base.
 */
package com.taltenex.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.dataOrNull
import com.taltenex.domain.model.User
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Execute the login with a registered email.
 *
 * @param ioDispatcher dispatcher context [CoroutineDispatcher]
 * @param userRepository User interface layer for SignIn [UserRepository]
 * @param localRepository Local interface layer for the guest token [LocalRepository]
 */
class LoginWithEmailUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val localRepository: LocalRepository
) : UseCase<LoginWithEmailUseCase.Request, Result<User>>(ioDispatcher) {

    data class Request(
        val email: String,
        val password: String
    )

    override suspend fun run(params: Request): Result<User> {
        /**
         * The token lookup's result is reduced to a nullable String, so sign-in still goes ahead,
         * with guestToken null, when no token data comes back.
         */
        val guestToken = localRepository.getUserToken().dataOrNull()
        val request = mapRequestToSignInParams(request = params, guestToken = guestToken)
        /**
         * The repository's Result<User> is returned as is, with no mapping here.
         */
        return userRepository.signIn(signInParams = request)
    }

    /**
     * Email and password are copied verbatim; no trimming or validation happens in this use case.
     */
    private fun mapRequestToSignInParams(request: Request, guestToken: String?): SignInParams.EmailSignIn {
        return SignInParams.EmailSignIn(
            email = request.email,
            password = request.password,
            guestToken = guestToken
        )
    }
}
