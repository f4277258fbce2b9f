/*
 * Turns a domain menu into a bare UI category.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingMenu
import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class OnlineOrderingMenuMapper @Inject constructor() : Mapper<OnlineOrderingMenu, MenuCategory> {

    /**
     * Only id and name are mapped, and items is always empty, so the UI gets the category without
     * its contents.
     */
    override fun mapToUi(type: OnlineOrderingMenu): MenuCategory = MenuCategory(
        id = type.id,
        name = type.name,
        items = emptyList()
    )
}
