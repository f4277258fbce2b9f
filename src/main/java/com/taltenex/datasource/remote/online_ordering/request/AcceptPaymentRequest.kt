/*
 * Sends a payment acceptance to the online ordering API: the parameter entity is turned into a
 * request body by the injected mapper, and the API's Result is handed back unchanged, carrying no
 * value on success.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.data.entity.online_ordering.AcceptPaymentParamEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.AcceptPaymentBodyMapper
import javax.inject.Inject

class AcceptPaymentRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val acceptPaymentBodyMapper: AcceptPaymentBodyMapper
) {
    /**
     * No retry or error handling happens here, so whatever the API call returns or throws passes
     * straight to the caller.
     */
    suspend operator fun invoke(
        acceptPaymentParamEntity: AcceptPaymentParamEntity
    ): Result<Unit> {
        return onlineOrderingApi.acceptPayment(
            acceptPaymentBodyMapper(acceptPaymentParamEntity)
        )
    }
}
