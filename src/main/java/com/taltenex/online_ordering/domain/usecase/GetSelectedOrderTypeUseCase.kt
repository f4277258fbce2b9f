/*
 * Emits the selected order type only while the selected venue offers it. Each emission of the
 * stored order type reads the current venue id once and switches to that venue's available-types
 * flow, checking every list it emits.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import com.taltenex.online_ordering.domain.usecase.menu.GetAvailableOrderTypesUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetSelectedOrderTypeUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val availableOrderTypesUseCase: GetAvailableOrderTypesUseCase
) : NonParamUseCase<Flow<Int>>(ioDispatcher) {
    override suspend fun run(params: Unit): Flow<Int> {
        // The venue id is taken with first(), so changing only the venue does not restart this
        // chain; it is picked up at the next order type emission. Example: type 2 with available
        // ids [1, 3] emits -1, and with [2, 3] emits 2.
        return onlineOrderingPreferencesRepository.getSelectedOrderType().flatMapLatest { orderType ->
            availableOrderTypesUseCase.run(onlineOrderingPreferencesRepository.getSelectedVenueId().first()).map {  orderTypeIds ->
                // -1 when the selected order type is not available at the selected venue
                if (orderTypeIds.contains(orderType.value)) {
                    orderType.value
                } else {
                    -1
                }
            }
        }
    }
}
