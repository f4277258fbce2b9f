/*
 * Converts a ReorderItemResponse into an OnlineOrderingReorderItemEntity and hands each of its
 * modifiers to ReorderItemModifierResponseMapper. ReorderResponseMapper calls it for every item of
 * a past order.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderItemEntity
import com.taltenex.datasource.remote.online_ordering.response.ReorderItemResponse
import javax.inject.Inject

class ReorderItemResponseMapper @Inject constructor(

    private val reorderItemModifierResponseMapper: ReorderItemModifierResponseMapper,

    ) {

    operator fun invoke(
        reorderItemResponse: ReorderItemResponse
    ): OnlineOrderingReorderItemEntity {

        // Arguments are positional and must follow the entity constructor's order, with the mapped
        // modifiers list last. Modifiers keep their response order.
        return OnlineOrderingReorderItemEntity(
            (reorderItemResponse.id),
            (reorderItemResponse.name),
            (reorderItemResponse.itemType),
            (reorderItemResponse.itemQty),
            (reorderItemResponse.itemParentId),
            (reorderItemResponse.itemId),
            reorderItemResponse.modifiers.map {
                reorderItemModifierResponseMapper(it)
            }
        )

    }

}
