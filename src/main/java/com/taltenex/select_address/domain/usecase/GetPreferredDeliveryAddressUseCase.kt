/*
 * Streams the id of the selected delivery address from preferences, with -1 standing in when no id
 * is stored.
 */
package com.taltenex.select_address.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPreferredDeliveryAddressUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository
) : NonParamFlowUseCase<Int>(ioDispatcher) {
    override suspend fun run(params: Unit): Flow<Int> {
        // For example, a stored id of 7 is emitted as 7, while a null emission becomes -1, so the
        // Flow never emits null.
        return onlineOrderingPreferencesRepository.getSelectedDeliveryAddressId().map { it ?: -1 }
    }
}
