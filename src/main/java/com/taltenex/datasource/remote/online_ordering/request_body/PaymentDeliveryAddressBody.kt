/*
 * Serializable payment delivery address; all five fields are required non-null strings keyed by
 * property name.
 */
package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDeliveryAddressBody(
    val city: String,
    val country: String,
    val line1: String,
    val line2: String,
    val postcode: String
)
