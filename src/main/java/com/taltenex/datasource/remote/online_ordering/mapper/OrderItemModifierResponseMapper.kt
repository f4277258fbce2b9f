/*
 * Copies one order item modifier response into its entity, field for field, with no defaults,
 * conversion or validation.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OrderItemModifierEntity
import com.taltenex.datasource.remote.online_ordering.response.OrderItemModifierResponse
import javax.inject.Inject

/**
 * The order item mapper has this injected and calls it once for each modifier of an item.
 */
class OrderItemModifierResponseMapper @Inject constructor() {
    /**
     * Quantity, fee, discount and total cost pass through untouched; nothing is recomputed from
     * the quantity.
     */
    operator fun invoke(orderItemModifierResponse: OrderItemModifierResponse) =
        OrderItemModifierEntity(
            id = orderItemModifierResponse.id,
            itemDiscount = orderItemModifierResponse.itemDiscount,
            itemFee = orderItemModifierResponse.itemFee,
            itemParentId = orderItemModifierResponse.itemParentId,
            itemPostcode = orderItemModifierResponse.itemPostcode,
            itemQty = orderItemModifierResponse.itemQty,
            itemType = orderItemModifierResponse.itemType,
            itemUtimestamp = orderItemModifierResponse.itemUtimestamp,
            name = orderItemModifierResponse.name,
            totalCost = orderItemModifierResponse.totalCost,
        )
}
