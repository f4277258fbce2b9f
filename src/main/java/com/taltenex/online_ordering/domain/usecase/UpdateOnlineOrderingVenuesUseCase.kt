/*
 * Exposes the venue update as a use case with no parameters. It hands back whatever Flow of Result
 * startVenuesSettingWorker supplies, with the IO dispatcher passed to the FlowUseCase base.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateOnlineOrderingVenuesUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : FlowUseCase<Unit, Result<Unit>>(ioDispatcher) {

    /**
     * Nothing here collects or transforms the stream, so callers see the repository's results as
     * they are.
     */
    override suspend fun run(params: Unit): Flow<Result<Unit>> =
        onlineOrderingRepository.startVenuesSettingWorker()
}
