/*
 * Changes the user's password through the repository on the IO dispatcher given to the UseCase
 * base, exposing only a Unit result.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.params.user.ChangePasswordParams
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class ChangePasswordUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository
) : UseCase<ChangePasswordParams, Result<Unit>>(ioDispatcher){

    override suspend fun run(params: ChangePasswordParams): Result<Unit> {
        // The empty suspendMap lambda replaces any success payload with Unit, so callers learn
        // only whether the change succeeded.
        return userRepository.changePassword(params).suspendMap {  }
    }
}
