/*
 * Converts one domain order-item modifier into the order-summary UI modifier. It copies id and
 * name, takes the quantity from itemQty and the price from totalCost.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingItemModifier
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItemModifier
import com.taltenex.ui_common.mapper.Mapper

import javax.inject.Inject

class OrderSummaryItemModifierMapper @Inject constructor() :
    Mapper<OnlineOrderingItemModifier, OrderSummaryItemModifier> {
    override fun mapToUi(type: OnlineOrderingItemModifier): OrderSummaryItemModifier = OrderSummaryItemModifier(
        quantity = type.itemQty,
        id = type.id,
        name = type.name,
        price = type.totalCost,
    )
}
