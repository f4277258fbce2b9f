/*
 * Converts prepare-payment parameters into a request body, sends it through the online ordering
 * API and maps the returned list to a payment entity. An empty response list becomes a
 * Failure.UnableToFindObject result instead of a success.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.extension.suspendFlatMap
import com.taltenex.data.entity.online_ordering.PreparePaymentEntity
import com.taltenex.data.entity.online_ordering.PreparePaymentParamEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.PreparePaymentBodyMapper
import com.taltenex.datasource.remote.online_ordering.mapper.PreparePaymentResponseMapper
import javax.inject.Inject

class PreparePaymentRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val preparePaymentBodyMapper: PreparePaymentBodyMapper,
    private val preparePaymentResponseMapper: PreparePaymentResponseMapper,
) {

    suspend operator fun invoke(
        preparePaymentParamEntity: PreparePaymentParamEntity
    ): Result<PreparePaymentEntity> {
        // Only the first response entry counts: a list of two entries yields Success with the
        // first one mapped, and the second is ignored.
        return onlineOrderingApi.preparePayment(
            preparePaymentBodyMapper.invoke(preparePaymentParamEntity)
        ).suspendFlatMap { response ->
            response.firstOrNull()?.let { Result.Success(preparePaymentResponseMapper.invoke(it)) } ?:
            Result.Fail(Failure.UnableToFindObject)
        }
    }
}
