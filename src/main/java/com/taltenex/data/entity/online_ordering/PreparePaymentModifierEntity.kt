/*
 * Holds one modifier's name, quantity, item id and text price.
 */
package com.taltenex.data.entity.online_ordering

data class PreparePaymentModifierEntity(
    val name: String,
    val price: String,
    val qty: Int,
    val itemId: Int
)
