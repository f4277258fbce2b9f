/*
 * One ordered item with quantity, item id, Double total price, name and its modifiers.
 */
package com.taltenex.domain.model.online_ordering

data class PreparePaymentItem(
    val qty: Int,
    val itemId: Int,
    val totalPrice: Double,
    val name: String,
    val items: List<PreparePaymentModifier>
)
