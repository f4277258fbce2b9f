/*
 * Decides on the injected IO dispatcher whether a user token is stored, checking it only inside a
 * successful user lookup.
 */
package com.taltenex.splash.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendFlatMap
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.splash.domain.model.SplashParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SplashUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository,
    private val userRepository: UserRepository,
) : UseCase<SplashParams, Result<Boolean>>(ioDispatcher) {

    /**
     * The user returned by getUser is ignored in the lambda; that result only gates the token
     * read, and the flat map keeps the outcome as one Result<Boolean> rather than a nested one.
     */
    override suspend fun run(params: SplashParams): Result<Boolean> =
        userRepository.getUser().suspendFlatMap {
            // The token maps to true only when it is neither null nor empty, and to false
            // otherwise.
            localRepository.getUserToken().suspendMap { userToken ->
                !userToken.isNullOrEmpty()
            }
        }
}
