/*
 * Converts a reorder modifier entity into OnlineOrderingReorderModifier by copying its six fields
 * unchanged. It needs no dependencies and is the innermost step of the reorder mapping chain.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderModifierEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingReorderModifier
import javax.inject.Inject

class OnlineOrderingReorderItemModifierMapper @Inject constructor() {

    /**
     * Quantity and the ids pass through without checks, so any value received reaches the domain
     * model as is.
     */
    operator fun invoke(onlineOrderingReorderModifierEntity: OnlineOrderingReorderModifierEntity) =
        OnlineOrderingReorderModifier(
            id = onlineOrderingReorderModifierEntity.id,
            name = onlineOrderingReorderModifierEntity.name,
            itemType = onlineOrderingReorderModifierEntity.itemType,
            quantity = onlineOrderingReorderModifierEntity.quantity,
            parentId = onlineOrderingReorderModifierEntity.parentId,
            itemId = onlineOrderingReorderModifierEntity.itemId,
        )

}
