/*
 * Converts order items between entity and domain form by copying ten scalar fields by name. It
 * also converts the modifiers list element by element through the injected
 * OnlineOrderingItemModifierMapper. The list keeps its order and length, so an empty modifiers
 * list maps to an empty list.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.online_ordering.OrderItemEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingOrderItem

import javax.inject.Inject

class OnlineOrderingOrderItemMapper @Inject constructor(
    private val itemModifierMapper: OnlineOrderingItemModifierMapper
) : BiMapper<OrderItemEntity, OnlineOrderingOrderItem> {
    /**
     * map returns a new list, so the result does not share its modifiers list with the entity;
     * three modifier entities give three domain modifiers in the same order.
     */
    override fun mapFromEntity(type: OrderItemEntity): OnlineOrderingOrderItem {
        return OnlineOrderingOrderItem(
            modifiers = type.modifiers.map { itemModifierMapper.mapFromEntity(it) },
            name = type.name,
            id = type.id,
            totalCost = type.totalCost,
            itemType = type.itemType,
            itemFee = type.itemFee,
            itemQty = type.itemQty,
            itemDiscount = type.itemDiscount,
            itemPostcode = type.itemPostcode,
            itemParentId = type.itemParentId,
            itemUtimestamp = type.itemUtimestamp
        )
    }

    /**
     * Uses mapToEntity on each modifier, the mirror of mapFromEntity, so modifiers round-trip with
     * their ten fields intact.
     */
    override fun mapToEntity(type: OnlineOrderingOrderItem): OrderItemEntity {
        return OrderItemEntity(
            modifiers = type.modifiers.map { itemModifierMapper.mapToEntity(it) },
            name = type.name,
            id = type.id,
            totalCost = type.totalCost,
            itemType = type.itemType,
            itemFee = type.itemFee,
            itemQty = type.itemQty,
            itemDiscount = type.itemDiscount,
            itemPostcode = type.itemPostcode,
            itemParentId = type.itemParentId,
            itemUtimestamp = type.itemUtimestamp
        )
    }
}
