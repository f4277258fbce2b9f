/*
 * Converts one ReorderItemModifierResponse into an OnlineOrderingReorderModifierEntity.
 * ReorderItemResponseMapper calls it for each modifier of an item.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderModifierEntity
import com.taltenex.datasource.remote.online_ordering.response.ReorderItemModifierResponse
import javax.inject.Inject

class ReorderItemModifierResponseMapper @Inject constructor() {

    operator fun invoke(
        reorderItemModifierResponse: ReorderItemModifierResponse
    ): OnlineOrderingReorderModifierEntity {

        // Values are passed by position, so this order must match the entity constructor's
        // parameter order. If two neighbouring parameters share a type, swapping them here would
        // still compile but mix up the values.
        return OnlineOrderingReorderModifierEntity(
            reorderItemModifierResponse.id,
            reorderItemModifierResponse.name,
            reorderItemModifierResponse.itemType,
            reorderItemModifierResponse.quantity,
            reorderItemModifierResponse.parentId,
            reorderItemModifierResponse.itemId
        )
    }

}
