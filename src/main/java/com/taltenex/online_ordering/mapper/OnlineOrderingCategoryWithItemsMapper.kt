/*
 * Builds a UI menu category and its items from a domain category.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingCategoryWithItems
import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class OnlineOrderingCategoryWithItemsMapper @Inject constructor(
    private val onlineOrderingMenuItemMapper: OnlineOrderingMenuItemMapper
) :
    Mapper<OnlineOrderingCategoryWithItems, MenuCategory> {

    /**
     * Id and name come from the nested category. Each item is mapped by the injected item mapper
     * and keeps its input order, so an empty item list gives an empty category.
     */
    override fun mapToUi(type: OnlineOrderingCategoryWithItems): MenuCategory =
        MenuCategory(
            id = type.onlineOrderingCategory.id,
            name = type.onlineOrderingCategory.name,
            items = type.onlineOrderingMenuItems.map(onlineOrderingMenuItemMapper::mapToUi)
        )
}
