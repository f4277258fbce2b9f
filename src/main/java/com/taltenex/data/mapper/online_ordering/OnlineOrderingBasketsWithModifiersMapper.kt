/*
 * Converts a basket item and its modifiers between entity and domain form in both directions; the
 * scalar fields are copied by name and each modifier goes to OnlineOrderingModifierItemMapper, so
 * changes to modifier conversion belong there.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingBasketItemEntity
import com.taltenex.data.mapper.BiMapper
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketItem
import javax.inject.Inject

class OnlineOrderingBasketsWithModifiersMapper @Inject constructor(
    private val onlineOrderingModifierItemMapper: OnlineOrderingModifierItemMapper
) : BiMapper<OnlineOrderingBasketItemEntity, OnlineOrderingBasketItem> {

    /**
     * modifiers is mapped with a plain map, so it is non-null here; an empty list gives an empty
     * list, and three modifiers give three mapped ones in the same order.
     */
    override fun mapFromEntity(type: OnlineOrderingBasketItemEntity) =
        OnlineOrderingBasketItem(
            basketId = type.basketId,
            menuId = type.menuId,
            menuItemId = type.menuItemId,
            menuItemName = type.menuItemName,
            menuItemPrice = type.menuItemPrice,
            quantity = type.quantity,
            modifiers = type.modifiers.map {
                onlineOrderingModifierItemMapper.mapFromEntity(it)
            }
        )

    override fun mapToEntity(type: OnlineOrderingBasketItem) =
        OnlineOrderingBasketItemEntity(
            basketId = type.basketId,
            menuId = type.menuId,
            menuItemId = type.menuItemId,
            menuItemName = type.menuItemName,
            menuItemPrice = type.menuItemPrice,
            quantity = type.quantity,
            modifiers = type.modifiers.map {
                onlineOrderingModifierItemMapper.mapToEntity(it)
            }
        )

}
