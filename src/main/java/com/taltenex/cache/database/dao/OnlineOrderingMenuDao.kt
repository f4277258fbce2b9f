/*
 * Reads cached online-ordering menus for a venue as bare menus, with their items attached, or as
 * ids, and can filter by order type using the delivery and pickup flags. Flow results re-emit when
 * the menu table changes.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenu
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuWithItems
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface OnlineOrderingMenuDao : BaseDao<CachedOnlineOrderingMenu> {
    @Query("DELETE FROM CachedOnlineOrderingMenu")
    suspend fun deleteAll()

    @Transaction
    @Query("SELECT * FROM CachedOnlineOrderingMenu  WHERE venueId = :venueId")
    fun getOnlineOrderingMenus(venueId: Int): Flow<List<CachedOnlineOrderingMenu>>

    /**
     * deliveryMethod is the order type: 0 keeps menus offered for delivery, 1 menus offered for
     * pickup. Any other value matches nothing.
     */
    @Transaction
    @Query("SELECT * FROM CachedOnlineOrderingMenu WHERE venueId = :venueId  AND ((:deliveryMethod = 0 AND delivery = 1) OR (:deliveryMethod = 1 AND pickup = 1))")
    fun getOnlineOrderingMenusWithItems(
        venueId: Int,
        deliveryMethod: Int
    ): Flow<List<CachedOnlineOrderingMenuWithItems>>

    /**
     * Uses the same order-type filter as getOnlineOrderingMenusWithItems; for example,
     * deliveryMethod 1 returns only menus whose pickup flag is 1.
     */
    @Transaction
    @Query("SELECT id FROM CachedOnlineOrderingMenu WHERE venueId = :venueId  AND ((:deliveryMethod = 0 AND delivery = 1) OR (:deliveryMethod = 1 AND pickup = 1))")
    fun getActiveMenusIds(venueId: Int, deliveryMethod: Int): Flow<List<Int>>

    @Query("SELECT venueId FROM CachedOnlineOrderingMenu WHERE id = :menuId")
    fun getVenueId(menuId: Int): Flow<Int>

    /**
     * Not a Flow and not suspend, so it returns one snapshot and blocks the calling thread.
     */
    @Query("SELECT id FROM CachedOnlineOrderingMenu WHERE venueId = :venueId")
    fun getOnlineOrderingVenueMenuIds(venueId: Int): List<Int>
}
