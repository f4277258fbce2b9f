/*
 * Streams a single address looked up by its integer id, passing the repository's Flow through
 * unchanged; emitted values may be null.
 */
package com.taltenex.select_address.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetAddressUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository
) : FlowUseCase<Int, OnlineOrderingAddress?>(ioDispatcher) {

    /**
     * No mapping is applied, so null emissions reach the collector as null and are not wrapped in
     * a Result.
     */
    override suspend fun run(params: Int): Flow<OnlineOrderingAddress?> =
        onlineOrderingAddressRepository.getAddress(params)
}
