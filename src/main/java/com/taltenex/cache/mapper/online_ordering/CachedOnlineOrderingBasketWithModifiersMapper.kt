/*
 * Flattens a cached basket row, joined with its menu item and modifiers, into one data-layer
 * basket item, in the read direction only.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingBasketWithModifiers
import com.taltenex.cache.mapper.Mapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingBasketItemEntity
import javax.inject.Inject

class CachedOnlineOrderingBasketWithModifiersMapper @Inject constructor(
    private val cachedOnlineOrderingModifierItemMapper: CachedOnlineOrderingModifierItemMapper
) :
    Mapper<CachedOnlineOrderingBasketWithModifiers, OnlineOrderingBasketItemEntity> {
    override fun map(type: CachedOnlineOrderingBasketWithModifiers): OnlineOrderingBasketItemEntity {
        // The basket gives id and quantity and the menu item gives menu id, item id, name and
        // price. Each modifier goes through the injected modifier mapper's mapToEntity in list
        // order, and no modifiers give an empty list.
        return OnlineOrderingBasketItemEntity(
            basketId = type.basket.id,
            menuId = type.menuItem.menuId,
            menuItemId = type.menuItem.id,
            menuItemName = type.menuItem.name,
            menuItemPrice = type.menuItem.price,
            modifiers =  type.modifiers.map {cachedOnlineOrderingModifierItemMapper.mapToEntity(it)},
            quantity = type.basket.quantity
        )
    }
}
