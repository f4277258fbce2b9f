/*
 * Emits the currently selected delivery address, and emits again whenever the stored selected
 * address id changes. Each id from the preferences repository is turned into the address
 * repository's flow for that id. A null id becomes a single null instead. The IO dispatcher is
 * handed to the base use case.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

class GetSelectedAddressUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
    private val onlineOrderingPreferenceRepository: OnlineOrderingPreferencesRepository
) : NonParamFlowUseCase<OnlineOrderingAddress?>(ioDispatcher) {

    /**
     * flatMapConcat collects each address flow to completion before it takes the next id. A later
     * selection is therefore only looked up once the previous address flow has ended.
     */
    override suspend fun run(params: Unit): Flow<OnlineOrderingAddress?> =
        onlineOrderingPreferenceRepository.getSelectedDeliveryAddressId()
            .flatMapConcat { addressId ->
                addressId?.let { onlineOrderingAddressRepository.getAddress(it) } ?: flowOf(null)
            }
}
