/*
 * A modifier of a payment item; its price is a String, unlike the item's Double totalPrice.
 */
package com.taltenex.domain.model.online_ordering

data class PreparePaymentModifier(
    val name: String,
    val price: String,
    val qty: Int,
    val itemId: Int
)
