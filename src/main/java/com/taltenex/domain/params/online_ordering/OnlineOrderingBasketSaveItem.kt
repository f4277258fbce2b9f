/*
 * Basket save request where only menuItemId and selectedModifiers must be given, since basketId
 * defaults to null and quantity to 1.
 */
package com.taltenex.domain.params.online_ordering

data class OnlineOrderingBasketSaveItem(
    val menuItemId: Int,
    val selectedModifiers: List<Int>,
    val basketId: Int? = null,
    val quantity: Int = 1
)
