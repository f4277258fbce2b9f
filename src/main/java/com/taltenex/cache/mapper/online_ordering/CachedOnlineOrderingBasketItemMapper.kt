/*
 * Builds the cached basket row from a basket item request, in this one direction only.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingBasketItem
import com.taltenex.cache.mapper.Mapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingBasketItemRequestEntity
import javax.inject.Inject

class CachedOnlineOrderingBasketItemMapper @Inject constructor() :
    Mapper<OnlineOrderingBasketItemRequestEntity, CachedOnlineOrderingBasketItem> {
    override fun map(type: OnlineOrderingBasketItemRequestEntity): CachedOnlineOrderingBasketItem {
        // A null basketId becomes 0, so a request without an id is stored with id 0; quantity and
        // menuItemId are copied unchanged.
        return CachedOnlineOrderingBasketItem(
            id = type.basketId ?: 0,
            quantity = type.quantity,
            menuItemId = type.menuItemId
        )
    }
}
