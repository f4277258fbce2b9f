/*
 * Saves the user's chosen online-ordering type on the IO dispatcher. The type arrives as an Int
 * and is converted with toOrderType before the repository update, so the mapping of unknown values
 * is decided by toOrderType.
 */
package com.taltenex.venue.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.toOrderType
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.UseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class UpdatePreferredDeliveryTypeUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
) : UseCase<Int, Unit>(ioDispatcher) {

    override suspend fun run(params: Int) {
        onlineOrderingPreferencesRepository.updateSelectedOrderType(params.toOrderType())
    }
}
