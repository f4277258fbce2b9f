/*
 * Triggers a local data update through LocalRepository and turns its result into a Boolean with a
 * minVersion threshold check, running on the injected IO dispatcher.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateLocalDataUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository
) : NonParamUseCase<Result<Boolean>>(ioDispatcher) {

    /**
     * The comparison is strict, so a minVersion of 7224 maps to false and 7225 maps to true.
     */
    override suspend fun run(params: Unit): Result<Boolean> =
        localRepository.updateLocalData().suspendMap { it.minVersion > 7_224 }
}
