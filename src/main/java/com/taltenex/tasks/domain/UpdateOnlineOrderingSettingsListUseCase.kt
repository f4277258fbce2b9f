/*
 * Takes no input and hands straight off to updateVenueSettingsList on the online-ordering
 * repository, returning its Result unchanged. The IO-qualified dispatcher is passed to the base
 * UseCase.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateOnlineOrderingSettingsListUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<Unit, Result<Unit>>(ioDispatcher) {

    /**
     * There is no emptiness check here, so the repository call runs on every invocation.
     */
    override suspend fun run(params: Unit): Result<Unit> {
        return onlineOrderingRepository.updateVenueSettingsList()
    }
}
