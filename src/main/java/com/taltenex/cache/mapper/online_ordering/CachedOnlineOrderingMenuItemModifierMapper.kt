/*
 * Converts a menu item modifier entity into its cached row, in one direction only, with no
 * injected dependencies.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItemModifier
import com.taltenex.cache.mapper.Mapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemModifierEntity
import javax.inject.Inject

/**
 * Mapper, which helps to convert the [OnlineOrderingMenuItemModifierEntity] to [CachedOnlineOrderingMenuItemModifier].
 */
class CachedOnlineOrderingMenuItemModifierMapper @Inject constructor() :
    Mapper<OnlineOrderingMenuItemModifierEntity, CachedOnlineOrderingMenuItemModifier> {

    /**
     * Copies nine scalar fields one to one, from id through minSelection. The entity's items list
     * is not read, so modifier items are not carried by this mapping.
     * CachedOnlineOrderingModifierWithItemsMapper attaches them again when reading back.
     */
    override fun map(type: OnlineOrderingMenuItemModifierEntity) =
        CachedOnlineOrderingMenuItemModifier(
            id = type.id,
            menuId = type.menuId,
            active = type.active,
            description = type.description,
            name = type.name,
            allergy = type.allergy,
            archive = type.archive,
            maxSelection = type.maxSelection,
            minSelection = type.minSelection
        )
}
