/*
 * Streams the full list of stored addresses with no input, wrapping each emitted list in
 * Result.Success before it reaches the collector.
 */
package com.taltenex.select_address.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAllAddressesUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository
) : NonParamFlowUseCase<Result<List<OnlineOrderingAddress>>>(ioDispatcher) {
    override suspend fun run(params: Unit): Flow<Result<List<OnlineOrderingAddress>>> =
        onlineOrderingAddressRepository.getAddresses().map { Result.Success(it) }
}
