/*
 * Reads cached menu items by menu, by id, or as ids for a set of menus, all as Flows that follow
 * the item table, and clears that table.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItem
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface OnlineOrderingMenuItemDao : BaseDao<CachedOnlineOrderingMenuItem> {
    @Query("DELETE FROM CachedOnlineOrderingMenuItem")
    suspend fun deleteAll()

    /**
     * Inactive items are hidden here, but getMenuItem and getMenuItemIdsByMenuIds still return
     * them.
     */
    @Query("SELECT * FROM CachedOnlineOrderingMenuItem  WHERE menuId = :menuId  AND active = 1 ORDER BY ord")
    fun getMenuItems(menuId: Int): Flow<List<CachedOnlineOrderingMenuItem>>

    /**
     * Finds the menu an item belongs to, the reverse of getMenuItems.
     */
    @Query("SELECT menuId FROM CachedOnlineOrderingMenuItem WHERE id = :menuItemId")
    fun getMenuId(menuItemId: Int): Flow<Int>

    @Query("SELECT * FROM CachedOnlineOrderingMenuItem WHERE id = :menuItemId")
    fun getMenuItem(menuItemId: Int): Flow<CachedOnlineOrderingMenuItem?>

    /**
     * An empty menuIds list matches no rows.
     */
    @Query("SELECT id FROM CachedOnlineOrderingMenuItem WHERE menuId in (:menuIds)")
    fun getMenuItemIdsByMenuIds(menuIds: List<Int>): Flow<List<Int>>
}
