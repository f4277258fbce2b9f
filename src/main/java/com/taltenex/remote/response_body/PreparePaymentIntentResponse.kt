/*
 * Deserialized reply whose four string fields are read from JSON keys with identical names.
 */
package com.taltenex.remote.response_body

import kotlinx.serialization.Serializable

@Serializable
data class PreparePaymentIntentResponse(
    val paymentIntent: String,
    val ephemeralKey: String,
    val customer: String,
    val publishableKey: String
)
