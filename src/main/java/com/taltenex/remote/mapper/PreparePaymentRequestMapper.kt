/*
 * Packs a venue id and amount into the payment prepare request body, without validating either.
 */
package com.taltenex.remote.mapper

import com.taltenex.remote.request_body.PreparePaymentIntentRequestBody
import javax.inject.Inject

internal class PreparePaymentRequestMapper @Inject constructor() {

    operator fun invoke(venueId: Int, amount: Double) = PreparePaymentIntentRequestBody(venueId, amount)
}
