/*
 * Starts the orders update worker through OnlineOrderingRepository and returns the repository's
 * Flow of Result as it is. Callers see the worker's outcome by collecting that flow. The use case
 * takes no input and maps nothing.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UpdateOrdersUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
): NonParamFlowUseCase<Result<Unit>>(ioDispatcher) {
    override suspend fun run(params: Unit): Flow<Result<Unit>> {
        return onlineOrderingRepository.startUpdateOrdersWorker()
    }
}
