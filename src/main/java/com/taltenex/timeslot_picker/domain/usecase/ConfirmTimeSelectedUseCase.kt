/*
 * Saves the chosen time slot through OnlineOrderingPreferencesRepository, on the IO dispatcher
 * given to the UseCase base class, and writes 0 in place of the slot when the ASAP flag is set.
 */
package com.taltenex.timeslot_picker.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ConfirmTimeSelectedUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository
) : UseCase<ConfirmTimeSelectedUseCase.Params, Unit>(ioDispatcher) {
    override suspend fun run(params: Params) {
        // 0 stands for "as soon as possible"
        onlineOrderingPreferencesRepository.updateSelectedTimeSlot(
            time = if (params.isAsapSelected) {
                0L
            } else {
                // timeSlot is read only when isAsapSelected is false, so callers may pass any
                // value when ASAP is chosen.
                params.timeSlot
            }
        )
    }

    data class Params(
        val isAsapSelected: Boolean,
        val timeSlot: Long
    )
}
