/*
 * Saves the given Int, converted with toOrderType, as the selected order type in the preferences
 * repository. It does not check the value against the available order types. The IO dispatcher is
 * handed to the UseCase base.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.toOrderType
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateOrderTypeUseCase@Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
) : UseCase<Int, Unit>(ioDispatcher) {
    override suspend fun run(params: Int) = onlineOrderingPreferencesRepository.updateSelectedOrderType(
        params.toOrderType()
    )
}
