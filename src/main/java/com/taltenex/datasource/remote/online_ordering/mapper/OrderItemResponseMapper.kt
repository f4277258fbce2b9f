/*
 * Turns one order item response into an item entity by copying its scalar fields and converting
 * each nested modifier with the modifier mapper.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OrderItemEntity
import com.taltenex.datasource.remote.online_ordering.response.OrderItemResponse
import javax.inject.Inject

/**
 * Holds only the modifier mapper it delegates to.
 */
class OrderItemResponseMapper @Inject constructor(
    private val orderItemModifierResponseMapper: OrderItemModifierResponseMapper
) {

    /**
     * Modifiers map one to one in their original order, so an empty list stays empty. Cost and
     * quantity are copied, not recomputed.
     */
    operator fun invoke(orderItemResponse: OrderItemResponse) = OrderItemEntity(
        id = orderItemResponse.id,
        itemDiscount = orderItemResponse.itemDiscount,
        itemFee = orderItemResponse.itemFee,
        itemParentId = orderItemResponse.itemParentId,
        itemPostcode = orderItemResponse.itemPostcode,
        itemQty = orderItemResponse.itemQty,
        itemType = orderItemResponse.itemType,
        totalCost = orderItemResponse.totalCost,
        itemUtimestamp = orderItemResponse.itemUtimestamp,
        name = orderItemResponse.name,
        modifiers = orderItemResponse.modifiers.map { orderItemModifierResponseMapper(it) }
    )

}
