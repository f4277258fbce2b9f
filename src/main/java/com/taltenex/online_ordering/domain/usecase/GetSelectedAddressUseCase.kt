package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat

/**
 * Emits the address for the currently selected delivery address id.
 */
class GetSelectedAddressUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
    private val onlineOrderingPreferenceRepository: OnlineOrderingPreferencesRepository
) : NonParamFlowUseCase<OnlineOrderingAddress?>(ioDispatcher) {

    /**
     * flatMapConcat collects one address flow to completion before handling the next id, so a
     * newly selected id is looked up only after the previous getAddress flow completes.
     */
    override suspend fun run(params: Unit): Flow<OnlineOrderingAddress?> {
        return onlineOrderingPreferenceRepository.getSelectedDeliveryAddressId()
            .flatMapConcat { addressId ->
                onlineOrderingAddressRepository.getAddress(addressId ?: 0)
            }
    }

}
