/*
 * Converts one reorder item entity into OnlineOrderingReorderItem. It copies the id, name, type,
 * quantity and parent fields and maps each modifier through
 * OnlineOrderingReorderItemModifierMapper. OnlineOrderingReorderMapper passes it as a function
 * reference for its item list.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingReorderItemEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingReorderItem
import javax.inject.Inject

class OnlineOrderingReorderItemMapper @Inject constructor(
    private val onlineOrderingReorderItemModifierMapper: OnlineOrderingReorderItemModifierMapper,
) {

    /**
     * Modifiers keep their order, and an empty modifier list yields an empty list.
     */
    operator fun invoke(onlineOrderingReorderItemEntity: OnlineOrderingReorderItemEntity) =
        OnlineOrderingReorderItem(
            id = onlineOrderingReorderItemEntity.id,
            name = onlineOrderingReorderItemEntity.name,
            itemType = onlineOrderingReorderItemEntity.itemType,
            itemQty = onlineOrderingReorderItemEntity.itemQty,
            itemParentId = onlineOrderingReorderItemEntity.itemParentId,
            itemId = onlineOrderingReorderItemEntity.itemId,
            modifiers = onlineOrderingReorderItemEntity.modifiers.map(
                onlineOrderingReorderItemModifierMapper::invoke
            )
        )

}
