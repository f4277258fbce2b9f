/*
 * Carries one basket item request; basketId is null unless supplied.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingBasketItemRequestEntity(
    val basketId: Int? = null,
    val menuItemId: Int,
    val quantity: Int,
    val selectedModifiers: List<Int>
)
