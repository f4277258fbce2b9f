/*
 * Groups an address as six text fields, each defaulting to empty so callers can omit any of them.
 */
package com.taltenex.data.entity.online_ordering

data class PreparePaymentAddressEntity(
    val line1: String = "",
    val line2: String = "",
    val city: String = "",
    val country: String = "",
    val postcode: String = "",
    val note: String = ""
)
