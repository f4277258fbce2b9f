/*
 * Builds a reorder history card from a past order.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingReorder
import com.taltenex.online_ordering.ui.component.molecule.MenuOrderHistoryItem
import com.taltenex.ui_common.extension.toOrderDate
import javax.inject.Inject

class OnlineOrderingHistoryCardMapper @Inject constructor() {

    /**
     * isQuickOrder is always false here. The description is the first item's name, or an empty
     * string when there are no items. itemAmount counts list entries, and the date is formatted by
     * toOrderDate.
     */
    operator fun invoke(onlineOrderingReorder: OnlineOrderingReorder): MenuOrderHistoryItem =
        MenuOrderHistoryItem(
            id = onlineOrderingReorder.orderId,
            isQuickOrder = false,
            date = onlineOrderingReorder.orderRegisteredAt.toOrderDate(),
            description = onlineOrderingReorder.items.firstOrNull()?.name ?: "",
            itemAmount = onlineOrderingReorder.items.size
        )
}
