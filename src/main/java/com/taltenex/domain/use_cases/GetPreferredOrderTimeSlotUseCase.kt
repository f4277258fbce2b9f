package com.taltenex.domain.use_cases

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The preferred order time in epoch millis; 0, as soon as possible, while none is stored.
 */
class GetPreferredOrderTimeSlotUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val preferencesRepository: OnlineOrderingPreferencesRepository
) : FlowUseCase<Unit, Long>(ioDispatcher) {

    override suspend fun run(params: Unit): Flow<Long> =
        preferencesRepository.getSelectedTimeSlot().map { it ?: 0L }
}
