/*
 * Hands the repository's stream from getLatestPendingOrCompletedOrder to callers unchanged, with
 * the flow use case base class built on the injected IO dispatcher.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetLatestPendingOrCompletedOrderUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
) : NonParamFlowUseCase<OnlineOrderingUserOrder?>(ioDispatcher) {

    /**
     * The element type is nullable, so collectors must handle a null emission; no mapping or
     * filtering happens here.
     */
    override suspend fun run(params: Unit): Flow<OnlineOrderingUserOrder?> =
        onlineOrderingRepository.getLatestPendingOrCompletedOrder()
}
