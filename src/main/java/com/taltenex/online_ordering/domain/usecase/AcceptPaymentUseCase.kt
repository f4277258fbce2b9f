/*
 * Accepts payment for an order, but only after a data update use case has finished. The update
 * runs in an async block on the IO dispatcher and is awaited before the repository call. The
 * repository's Result is returned unchanged.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.params.online_ordering.AcceptPaymentParam
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.UpdateDataUseCase
import com.taltenex.domain.use_cases.base.UseCase

import javax.inject.Inject

import kotlin.Unit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class AcceptPaymentUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val updateDataUseCase: UpdateDataUseCase,
) : UseCase<AcceptPaymentUseCase.Params, Result<Unit>>(ioDispatcher) {

    /**
     * Both values are passed unchanged into AcceptPaymentParam.
     */
    data class Params(val customer: String, val orderId: Int)

    override suspend fun run(params: Params): Result<Unit> = withContext(ioDispatcher) {
        val updateDataDeferred = async {
            updateDataUseCase.invoke()
        }
        /**
         * If the update throws, the exception is rethrown here and acceptPayment is never reached.
         */
        updateDataDeferred.await()
        onlineOrderingRepository.acceptPayment(
            AcceptPaymentParam(
                params.customer,
                params.orderId
            )
        )
    }
}
