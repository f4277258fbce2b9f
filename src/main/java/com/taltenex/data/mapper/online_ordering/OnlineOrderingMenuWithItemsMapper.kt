/*
 * Turns a stored menu bundled with its items into the matching domain bundle, in one direction
 * only.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuWithItemsEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuWithItems

import javax.inject.Inject

class OnlineOrderingMenuWithItemsMapper @Inject constructor(
    private val onlineOrderingMenusMapper: OnlineOrderingMenusMapper,
    private val onlineOrderingMenuItemsMapper: OnlineOrderingMenuItemsMapper
) : Mapper<OnlineOrderingMenuWithItemsEntity, OnlineOrderingMenuWithItems> {
    /**
     * The menu goes through OnlineOrderingMenusMapper's invoke and each item through
     * OnlineOrderingMenuItemsMapper.mapFromEntity. The positional false set in that mapper
     * therefore reaches every item here, and the item list keeps its order.
     */
    override fun invoke(type: OnlineOrderingMenuWithItemsEntity): OnlineOrderingMenuWithItems {
        return OnlineOrderingMenuWithItems(
            onlineOrderingMenuEntity = onlineOrderingMenusMapper.invoke(type.onlineOrderingMenuEntity),
            onlineOrderingMenuItemEntities = type.onlineOrderingMenuItemEntities.map(onlineOrderingMenuItemsMapper::mapFromEntity)
        )
    }
}
