/*
 * Holds a payment address as text fields, each defaulting to an empty string, so any field can be
 * left out.
 */
package com.taltenex.domain.model.online_ordering

data class PreparePaymentAddress(
    val line1: String = "",
    val line2: String = "",
    val city: String = "",
    val country: String = "",
    val postcode: String = "",
    val note: String = "",
)
