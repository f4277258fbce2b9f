/*
 * Converts one domain order item into an order-summary UI row, priced by totalCost.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingOrderItem
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItem
import com.taltenex.ui_common.mapper.Mapper

import javax.inject.Inject

class OrderSummaryMapper @Inject constructor(
    private val modifierMapper: OrderSummaryItemModifierMapper,
) : Mapper<OnlineOrderingOrderItem, OrderSummaryItem> {
    override fun mapToUi(type: OnlineOrderingOrderItem): OrderSummaryItem = OrderSummaryItem(
        id = type.id,
        name = type.name,
        price = type.totalCost,
        quantity = type.itemQty,
        itemModifiers = type.modifiers.map { modifier -> modifierMapper.mapToUi(modifier) }
    )
}
