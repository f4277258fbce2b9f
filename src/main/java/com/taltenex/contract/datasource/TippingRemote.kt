/*
 * Remote source that fetches tippings for a given uTimestamp and requests a payment intent for an
 * amount at a venue, each wrapped in a Result.
 */
package com.taltenex.contract.datasource

import com.taltenex.base.Result
import com.taltenex.contract.model.PaymentIntentEntity
import com.taltenex.contract.model.TippingEntity

interface TippingRemote {
    suspend fun getTippings(uTimestamp: String): Result<List<TippingEntity>>
    suspend fun getPaymentIntent(venueId: Int, amount: Double): Result<PaymentIntentEntity>
}
