/*
 * Exposes the selected order type from the preferences repository as a flow of its integer value,
 * mapping each emission through its value property.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDeliveryMethodPreferenceUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
) : NonParamUseCase<Flow<Int>>(ioDispatcher) {

    override suspend fun run(params: Unit): Flow<Int> {
        // No filtering is applied, so equal consecutive order types pass through as repeated
        // integers.
        return onlineOrderingPreferencesRepository.getSelectedOrderType().map { it.value }
    }
}
