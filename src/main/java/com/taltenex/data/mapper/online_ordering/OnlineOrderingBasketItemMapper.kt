/*
 * Converts a basket save item between its request entity and domain parameter form, copying
 * basketId, menuItemId, quantity and selectedModifiers by name in both directions.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingBasketItemRequestEntity
import com.taltenex.data.mapper.BiMapper
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketSaveItem
import javax.inject.Inject

class OnlineOrderingBasketItemMapper @Inject constructor() :
    BiMapper<OnlineOrderingBasketItemRequestEntity, OnlineOrderingBasketSaveItem> {

    /**
     * selectedModifiers is assigned as is with no per-element mapping, unlike the modifiers in
     * OnlineOrderingBasketsWithModifiersMapper, and quantity passes through without a range check.
     */
    override fun mapFromEntity(type: OnlineOrderingBasketItemRequestEntity): OnlineOrderingBasketSaveItem =
        OnlineOrderingBasketSaveItem(
            basketId = type.basketId,
            menuItemId = type.menuItemId,
            quantity = type.quantity,
            selectedModifiers = type.selectedModifiers
        )

    override fun mapToEntity(type: OnlineOrderingBasketSaveItem): OnlineOrderingBasketItemRequestEntity =
        OnlineOrderingBasketItemRequestEntity(
            basketId = type.basketId,
            menuItemId = type.menuItemId,
            quantity = type.quantity,
            selectedModifiers = type.selectedModifiers
        )

}
