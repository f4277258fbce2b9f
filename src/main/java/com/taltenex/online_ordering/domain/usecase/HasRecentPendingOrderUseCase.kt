/*
 * Exposes the ordering repository's flow that reports whether a recent pending order exists,
 * passing the IO dispatcher to its base use case.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class HasRecentPendingOrderUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : NonParamUseCase<Flow<Boolean>>(
    coroutineDispatcher = ioDispatcher
) {
    /**
     * The repository flow is returned unchanged, with no mapping or filtering, so each Boolean it
     * emits reaches the caller as is.
     */
    override suspend fun run(params: Unit): Flow<Boolean> {
        return onlineOrderingRepository.hasRecentPendingOrder()
    }
}
