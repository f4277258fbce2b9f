/*
 * Converts the ReorderResponse for a previous order into an OnlineOrderingReorderEntity. The order
 * fields are copied by name, and each item goes to ReorderItemResponseMapper, which in turn maps
 * that item's modifiers. The three injected mappers form a chain, so a single call converts the
 * full order, its items and their modifiers.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderEntity
import com.taltenex.datasource.remote.online_ordering.response.ReorderResponse
import javax.inject.Inject

class ReorderResponseMapper @Inject constructor(

    private val reorderItemResponseMapper: ReorderItemResponseMapper,

    ) {

    operator fun invoke(reorderResponse: ReorderResponse): OnlineOrderingReorderEntity {

        // isAsap is taken as sent,
        // not derived from the time as in the prepare-payment body.
        return OnlineOrderingReorderEntity(
            orderId = reorderResponse.orderId,
            venueId = reorderResponse.venueId,
            total = reorderResponse.total,
            totalItems = reorderResponse.totalItems,
            status = reorderResponse.status,
            orderType = reorderResponse.orderType,
            orderRegisteredAt = reorderResponse.orderRegisteredAt,
            isAsap = reorderResponse.isAsap,
            preorderFor = reorderResponse.preorderFor,
            items = reorderResponse.items.map {

                // Items keep the order they have in the response.
                reorderItemResponseMapper(it)

            }
        )

    }

}
