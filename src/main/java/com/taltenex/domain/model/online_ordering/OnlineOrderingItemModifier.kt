/*
 * Holds flat item fields: ids, quantity and type codes, discount, fee and total cost as Doubles,
 * postcode, name and a String timestamp.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingItemModifier(
    val itemDiscount: Double,
    val itemFee: Double,
    val itemParentId: Int,
    val itemPostcode: String,
    val totalCost: Double,
    val id: Int,
    val itemQty: Int,
    val itemType: Int,
    val itemUtimestamp: String,
    val name: String
)
