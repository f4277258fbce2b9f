/*
 * Assembles a domain category with its menu items from one entity by combining two mappers: the
 * category goes through OnlineOrderingMenuCategoryMapper and each item entity through
 * OnlineOrderingMenuItemsMapper.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingCategoryWithItemsEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingCategoryWithItems
import javax.inject.Inject

class OnlineOrderingCategoryWithItemsMapper @Inject constructor(
    private val onlineOrderingMenuCategoryMapper: OnlineOrderingMenuCategoryMapper,
    private val onlineOrderingMenuItemsMapper: OnlineOrderingMenuItemsMapper
) : Mapper<OnlineOrderingCategoryWithItemsEntity, OnlineOrderingCategoryWithItems> {

    override fun invoke(type: OnlineOrderingCategoryWithItemsEntity): OnlineOrderingCategoryWithItems {
        // The category uses the one-way invoke while items use the BiMapper's mapFromEntity; items
        // keep their list order, and an empty item list yields a category with no items.
        return OnlineOrderingCategoryWithItems(
            onlineOrderingCategory = onlineOrderingMenuCategoryMapper(type.onlineOrderingCategoryEntity),
            onlineOrderingMenuItems = type.onlineOrderingMenuItemEntities.map {
                onlineOrderingMenuItemsMapper.mapFromEntity(it)
            }
        )
    }
}
