/*
 * Manages basket rows for online ordering; each row is tied to a menu item, carries a quantity,
 * and is loaded with its modifier selections through CachedOnlineOrderingBasketWithModifiers.
 * Lookups by menu item come as a one-shot list or as a Flow that re-emits on basket changes.
 * Quantity changes go through incrementAndGetQuantity or updateQuantity, and
 * clearBasketZeroQuantityItems removes rows left at zero.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingBasketItem
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingBasketWithModifiers
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface OnlineOrderingBasketItemDao : BaseDao<CachedOnlineOrderingBasketItem> {
    @Transaction
    @Query("SELECT * FROM CachedOnlineOrderingBasketItem WHERE menuItemId = :menuItemId")
    fun getBasketItems(menuItemId: Int): List<CachedOnlineOrderingBasketWithModifiers>

    @Query("SELECT id FROM CachedOnlineOrderingBasketItem WHERE menuItemId = :itemId")
    suspend fun getBasketIds(itemId: Int): List<Int>

    @Transaction
    @Query("SELECT * FROM CachedOnlineOrderingBasketItem WHERE menuItemId IN (:menuItemIds)")
    fun getBasketItems(menuItemIds: List<Int>): Flow<List<CachedOnlineOrderingBasketWithModifiers>>

    @Query("DELETE FROM CachedOnlineOrderingBasketItem")
    suspend fun clearBasketItems()

    @Query("SELECT quantity FROM CachedOnlineOrderingBasketItem WHERE id = :basketId")
    suspend fun getItemQuantity(basketId: Int): Int

    @Query("DELETE FROM CachedOnlineOrderingBasketItem WHERE id = :id")
    suspend fun removeItem(id: Int)

    @Query("UPDATE CachedOnlineOrderingBasketItem SET quantity = quantity + 1 WHERE id = :basketId")
    suspend fun incrementQuantity(basketId: Int)

    @Query("UPDATE CachedOnlineOrderingBasketItem SET quantity = :quantity WHERE id = :basketId")
    suspend fun updateQuantity(basketId: Int, quantity: Int)

    /**
     * Both steps run in one transaction, so the returned value is the count just written with no
     * other write in between. For example, quantity 2 becomes 3, and 3 is returned.
     */
    @Transaction
    suspend fun incrementAndGetQuantity(basketId: Int): Int {
        incrementQuantity(basketId)
        return getItemQuantity(basketId)
    }

    /**
     * Returns only the first row's menuItemId, so each emission holds one value even when the
     * basket spans several menu items.
     */
    @Query("SELECT menuItemId FROM CachedOnlineOrderingBasketItem")
    fun getCurrentMenuItemId(): Flow<Int>

    @Query("DELETE FROM CachedOnlineOrderingBasketItem WHERE quantity = 0")
    suspend fun clearBasketZeroQuantityItems()
}
