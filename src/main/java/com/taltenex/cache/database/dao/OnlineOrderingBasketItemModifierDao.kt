/*
 * Holds cross-reference rows that link basket items, keyed by basketId, to their chosen modifier
 * items. Deletes can target one basket item or the whole table.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingBasketItemModifierItemCrossRef
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface OnlineOrderingBasketItemModifierDao : BaseDao<CachedOnlineOrderingBasketItemModifierItemCrossRef> {
    /**
     * Returns a single row; when a basket item has several, Room returns the first one read.
     */
    @Query("SELECT * FROM CachedOnlineOrderingBasketItemModifierItemCrossRef WHERE basketId = :itemId")
    suspend fun getItems(itemId: Int): CachedOnlineOrderingBasketItemModifierItemCrossRef?

    @Query("DELETE FROM CachedOnlineOrderingBasketItemModifierItemCrossRef WHERE basketId = :basketItemId")
    suspend fun clearBasketItemModifiers(basketItemId: Int)

    @Query("DELETE FROM CachedOnlineOrderingBasketItemModifierItemCrossRef")
    suspend fun clearBasketItemsModifiers()
}
