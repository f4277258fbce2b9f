/*
 * Converts a whole reorder entity into OnlineOrderingReorder and sits at the top of a three-level
 * chain. This mapper handles the order-level fields, OnlineOrderingReorderItemMapper handles each
 * item, and that mapper in turn maps each modifier.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingReorder
import javax.inject.Inject

class OnlineOrderingReorderMapper @Inject constructor(
    private val onlineOrderingReorderItemMapper: OnlineOrderingReorderItemMapper,
) {

    /**
     * Totals, status and timing fields such as isAsap and preorderFor are copied unchanged. Items
     * are mapped one by one in list order, so an empty list yields an order with no items.
     */
    operator fun invoke(onlineOrderingReorderEntity: OnlineOrderingReorderEntity) =
        OnlineOrderingReorder(
            orderId = onlineOrderingReorderEntity.orderId,
            venueId = onlineOrderingReorderEntity.venueId,
            total = onlineOrderingReorderEntity.total,
            orderType = onlineOrderingReorderEntity.orderType,
            totalItems = onlineOrderingReorderEntity.totalItems,
            status = onlineOrderingReorderEntity.status,
            orderRegisteredAt = onlineOrderingReorderEntity.orderRegisteredAt,
            isAsap = onlineOrderingReorderEntity.isAsap,
            preorderFor = onlineOrderingReorderEntity.preorderFor,
            items = onlineOrderingReorderEntity.items.map(onlineOrderingReorderItemMapper::invoke)
        )

}
