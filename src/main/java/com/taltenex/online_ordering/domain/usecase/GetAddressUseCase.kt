/*
 * Exposes an address lookup as a flow-based use case. The Int parameter goes straight to the
 * address repository, and that repository's flow is returned unchanged, so it may emit null when
 * no address matches.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetAddressUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingAddressRepository: OnlineOrderingAddressRepository
) : FlowUseCase<Int, OnlineOrderingAddress?>(ioDispatcher) {

    /**
     * Nothing is checked or mapped here, so the meaning of the id and what happens for an unknown
     * one depend on the repository.
     */
    override suspend fun run(params: Int): Flow<OnlineOrderingAddress?> {
        return onlineOrderingAddressRepository.getAddress(params)
    }
}
