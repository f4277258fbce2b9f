/*
 * Clears the stored selected time slot by writing 0L through the online-ordering preferences
 * repository. It takes no input and returns Unit, and it hands the IO-qualified dispatcher to its
 * NonParamUseCase base.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ResetSelectedTimeUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository
) : NonParamUseCase<Unit>(ioDispatcher) {

    override suspend fun run(params: Unit) {
        // The params argument is Unit and unused, because the only work is this single repository
        // write.
        onlineOrderingPreferencesRepository.updateSelectedTimeSlot(0L)
    }
}
