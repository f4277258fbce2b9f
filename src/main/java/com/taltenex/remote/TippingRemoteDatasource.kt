/*
 * Implements the TippingRemote contract by handing each call to its own request object, which
 * builds the body, calls TippingApi and maps the reply. The two calls share no state, so they can
 * be made in any order.
 */
package com.taltenex.remote

import com.taltenex.base.Result
import com.taltenex.contract.datasource.TippingRemote
import com.taltenex.contract.model.PaymentIntentEntity
import com.taltenex.contract.model.TippingEntity
import com.taltenex.remote.request.GetTippingListRequest
import com.taltenex.remote.request.PreparePaymentIntentRequest
import javax.inject.Inject

class TippingRemoteDatasource @Inject internal constructor(
    private val getTippingListRequest: GetTippingListRequest,
    private val preparePaymentIntentRequest: PreparePaymentIntentRequest
) : TippingRemote {

    /**
     * uTimestamp is passed on unchanged; GetTippingListRequest converts it before building the
     * filter.
     */
    override suspend fun getTippings(uTimestamp: String): Result<List<TippingEntity>> {
        return getTippingListRequest.invoke(uTimestamp)
    }

    /**
     * venueId and amount go to PreparePaymentIntentRequest, which builds the request body and maps
     * the reply to PaymentIntentEntity.
     */
    override suspend fun getPaymentIntent(venueId: Int, amount: Double): Result<PaymentIntentEntity> {
        return preparePaymentIntentRequest.invoke(venueId, amount)
    }
}
