/*
 * Loads the user and answers whether the trial has expired and a non-empty user token is still
 * stored locally. The token is read only when the user's trial flag is set. The result is wrapped
 * in a Result through suspendMap.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class HasTrialExpiredUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val localRepository: LocalRepository
) : NonParamUseCase<Result<Boolean>>(ioDispatcher) {

    override suspend fun run(params: Unit): Result<Boolean> {
        val user = userRepository.getUser()
        return user.suspendMap {
            // When isTrialTimeExpired is false, the answer is false and the token is never read.
            if (!it.isTrialTimeExpired) {
                false
            } else {
                // A null or empty token from dataOrNull gives false. Any other string, such as
                // "abc", gives true.
                localRepository.getUserToken().dataOrNull().isNullOrEmpty().not()
            }
        }
    }
}
