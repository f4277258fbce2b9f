/*
 * Streams the delivery address the user has currently selected: the stored selected address id
 * drives a lookup in the address repository, and each new id switches the stream to that address,
 * running on the injected IO dispatcher.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

class GetSelectedAddressUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository,
    private val onlineOrderingPreferenceRepository: OnlineOrderingPreferencesRepository
) : NonParamFlowUseCase<OnlineOrderingAddress?>(ioDispatcher) {

    /**
     * flatMapLatest cancels the previous address flow when a new id is selected, so the newly
     * selected address is looked up at once.
     */
    override suspend fun run(params: Unit): Flow<OnlineOrderingAddress?> {
        // A null stored id is replaced by 0 before the lookup, so getAddress always receives an
        // Int; what it emits for 0 is up to the address repository.
        return onlineOrderingPreferenceRepository.getSelectedDeliveryAddressId()
            .flatMapLatest { addressId ->
                onlineOrderingAddressRepository.getAddress(addressId ?: 0)
            }
    }

}
