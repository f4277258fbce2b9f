/*
 * Converts a menu-item modifier group between its stored entity and its domain model, field by
 * field in both directions. The nested modifier items are not copied directly. They go to the
 * injected OnlineOrderingModifierItemMapper, so both mappers must be changed together when an item
 * field is added.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemModifierEntity
import com.taltenex.data.mapper.BiMapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItemModifier

import javax.inject.Inject

class OnlineOrderingMenuItemModifierMapper @Inject constructor(
    private val onlineOrderingModifierItemMapper: OnlineOrderingModifierItemMapper
) :
    BiMapper<OnlineOrderingMenuItemModifierEntity, OnlineOrderingMenuItemModifier> {

    /**
     * The entity's menuId lands in the model's menu_id. Items keep their order, and an empty list
     * stays empty.
     */
    override fun mapFromEntity(type: OnlineOrderingMenuItemModifierEntity): OnlineOrderingMenuItemModifier {
        return OnlineOrderingMenuItemModifier(
            active = type.active,
            allergy = type.allergy,
            archive = type.archive,
            description = type.description,
            id = type.id,
            items = type.items.map(onlineOrderingModifierItemMapper::mapFromEntity),
            maxSelection = type.maxSelection,
            menu_id = type.menuId,
            minSelection = type.minSelection,
            name = type.name
        )
    }

    /**
     * Mirror of mapFromEntity: menu_id goes back to menuId, and each item goes through the nested
     * mapper's mapToEntity.
     */
    override fun mapToEntity(type: OnlineOrderingMenuItemModifier): OnlineOrderingMenuItemModifierEntity {
        return OnlineOrderingMenuItemModifierEntity(
            active = type.active,
            allergy = type.allergy,
            archive = type.archive,
            description = type.description,
            id = type.id,
            items = type.items.map(onlineOrderingModifierItemMapper::mapToEntity),
            maxSelection = type.maxSelection,
            menuId = type.menu_id,
            minSelection = type.minSelection,
            name = type.name
        )
    }
}
