/*
 * Resets the stored selected time slot to 0L through the online ordering preferences repository,
 * running on the injected IO dispatcher via the NonParamUseCase base.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateSelectedTimeUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
) : NonParamUseCase<Result<Unit>>(ioDispatcher) {

    /**
     * Sets the selected time slot to 0L.
     */
    override suspend fun run(params: Unit): Result<Unit> {
        onlineOrderingPreferencesRepository.updateSelectedTimeSlot(0L)
        // Success is returned unconditionally, so any exception from the repository propagates to
        // the caller instead of becoming a Result.
        return Result.Success(Unit)
    }
}
