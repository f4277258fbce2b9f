/*
 * Converts a modifier from the server response into an OnlineOrderingMenuItemModifierEntity. It
 * copies the modifier's own fields under the same names and hands its nested items to the injected
 * MenuModifierItemResponseMapper.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemModifierEntity
import com.taltenex.datasource.remote.online_ordering.response.MenuModifierResponse

import javax.inject.Inject

class MenuModifierResponseMapper @Inject constructor(
    private val menuModifierItemResponseMapper: MenuModifierItemResponseMapper
) {

    operator fun invoke(menuItemModifierResponse: MenuModifierResponse): OnlineOrderingMenuItemModifierEntity {
        return OnlineOrderingMenuItemModifierEntity(
            active = menuItemModifierResponse.active,
            allergy = menuItemModifierResponse.allergy,
            archive = menuItemModifierResponse.archive,
            description = menuItemModifierResponse.description,
            id = menuItemModifierResponse.id,
            items = menuItemModifierResponse.items.map {
                // items is read with plain map, not ?.map, so each entry is converted in order and
                // an empty list yields an empty list. For example, three response items give three
                // entity items in the same order.
                menuModifierItemResponseMapper.invoke(it)
            },
            maxSelection = menuItemModifierResponse.maxSelection,
            menuId = menuItemModifierResponse.menuId,
            minSelection = menuItemModifierResponse.minSelection,
            name = menuItemModifierResponse.name
        )
    }
}
