/*
 * Exposes the repository's status for the orders update worker as a flow of Result<Unit>, run
 * without parameters through the flow use-case base on the injected IO dispatcher.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetUpdateOrdersStatusUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : NonParamFlowUseCase<Result<Unit>>(ioDispatcher) {

    override suspend fun run(params: Unit) : Flow<Result<Unit>> {
        // The repository flow is handed back without mapping or filtering, so callers observe
        // exactly what it emits.
        return onlineOrderingRepository.getUpdateOrdersWorkerStatus()
    }
}
