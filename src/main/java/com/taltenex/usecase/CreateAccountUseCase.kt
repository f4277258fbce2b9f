package com.taltenex.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.params.user.SignUpParams
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Create an user account.
 *
 * @param ioDispatcher dispatcher context [CoroutineDispatcher]
 * @param userRepository User interface layer for signUp [UserRepository]
 * @param localRepository Local interface layer for the guest token [LocalRepository]
 */
class CreateAccountUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val localRepository: LocalRepository
) : UseCase<CreateAccountUseCase.Request, Result<Unit>>(ioDispatcher) {

    /**
     * Every field defaults to an empty string, so a Request built with no arguments is still sent
     * on. No field is checked here.
     */
    data class Request(
        val email: String = "",
        val password: String = "",
        val name: String = "",
        val lastname: String = "",
        val birthday: String = ""
    )

    override suspend fun run(params: Request): Result<Unit> {
        /**
         * The stored token is nullable here, so sign-up goes ahead without a guest token instead
         * of failing at this step.
         */
        val guestToken = localRepository.getUserToken().dataOrNull()
        val requestToSignUpParams = mapRequestToSignUpParams(request = params, guestToken = guestToken)
        /**
         * The sign-up payload is mapped to Unit and dropped, so callers only learn whether sign-up
         * succeeded.
         */
        return userRepository.signUp(signUpParams = requestToSignUpParams).suspendMap {
            // no-op
        }
    }

    /**
     * The guest token, possibly null, is sent as guestToken.
     */
    private fun mapRequestToSignUpParams(request: Request, guestToken: String?): SignUpParams {
        return SignUpParams(
            email = request.email,
            password = request.password,
            name = request.name,
            lastname = request.lastname,
            birthday = request.birthday,
            guestToken = guestToken
        )
    }
}
