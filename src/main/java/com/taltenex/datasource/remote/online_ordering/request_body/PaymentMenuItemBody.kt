/*
 * Serializable menu item line for a payment request body, nesting a list of modifier bodies.
 */
package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMenuItemBody(
    @SerialName("item_id")
    val itemId: Int,
    val name: String,
    val qty: Int,
    val modifiers: List<PreparePaymentItemModifierBody>
)
