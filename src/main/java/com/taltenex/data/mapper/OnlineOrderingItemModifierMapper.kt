/*
 * Converts order item modifiers between the stored entity and the domain model by copying ten
 * fields by name in both directions. OnlineOrderingOrderItemMapper calls it for each modifier of
 * an order item, so it handles the innermost level of that nesting.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.online_ordering.OrderItemModifierEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingItemModifier

import javax.inject.Inject

class OnlineOrderingItemModifierMapper @Inject constructor() : BiMapper<OrderItemModifierEntity, OnlineOrderingItemModifier> {
    /**
     * No conversion is applied, so totalCost, itemFee and itemDiscount keep whatever units and
     * rounding the entity stores.
     */
    override fun mapFromEntity(type: OrderItemModifierEntity): OnlineOrderingItemModifier {
        return OnlineOrderingItemModifier(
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
     * itemUtimestamp is carried back unchanged, so a round trip keeps it, unlike the uTimeStamp
     * that LoyaltySchemeMapper resets.
     */
    override fun mapToEntity(type: OnlineOrderingItemModifier): OrderItemModifierEntity {
        return OrderItemModifierEntity(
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
