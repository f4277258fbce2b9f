/*
 * Immutable data holder for one ordered item and its modifier entries.
 */
package com.taltenex.data.entity.online_ordering

data class PreparePaymentItemEntity(
    val qty: Int,
    val itemId: Int,
    val totalPrice: Double,
    val name: String,
    val items: List<PreparePaymentModifierEntity>
)
