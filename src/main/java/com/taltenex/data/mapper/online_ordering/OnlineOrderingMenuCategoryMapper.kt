/*
 * Converts a menu category entity into its domain model in one direction;
 * OnlineOrderingCategoryWithItemsMapper calls it through invoke for the category of each
 * category-with-items.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuCategoryEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuCategory
import javax.inject.Inject

/**
 * Implements only the one-way Mapper, so there is no domain-to-entity path for categories.
 */
class OnlineOrderingMenuCategoryMapper @Inject constructor() :
    Mapper<OnlineOrderingMenuCategoryEntity, OnlineOrderingMenuCategory> {

    /**
     * All fields keep their names. The ord value is only copied; no sorting happens here.
     */
    override fun invoke(type: OnlineOrderingMenuCategoryEntity): OnlineOrderingMenuCategory {
        return OnlineOrderingMenuCategory(
            active = type.active,
            description = type.description,
            id = type.id,
            image = type.image,
            menuId = type.menuId,
            name = type.name,
            ord = type.ord
        )
    }

}
