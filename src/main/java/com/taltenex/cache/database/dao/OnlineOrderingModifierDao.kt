/*
 * Loads modifiers by id with their items attached, and separately loads the modifier items of a
 * set of modifiers in ord order; both are Flows that follow table changes.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuItemModifier
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingModifierItem
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingModifierWithItems
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface OnlineOrderingModifierDao : BaseDao<CachedOnlineOrderingMenuItemModifier> {
    @Query("DELETE FROM CachedOnlineOrderingMenuItemModifier")
    suspend fun deleteAll()

    /**
     * Modifiers come in table order; the order of the ids passed in is ignored.
     */
    @Query("SELECT * FROM CachedOnlineOrderingMenuItemModifier  WHERE id in (:modifierIds)")
    fun getModifiers(modifierIds: List<Int>): Flow<List<CachedOnlineOrderingModifierWithItems>>

    /**
     * Reads CachedOnlineOrderingModifierItem rows, the entity type of
     * OnlineOrderingModifierItemDao, so this Flow re-emits when that table changes.
     */
    @Query("SELECT * FROM CachedOnlineOrderingModifierItem WHERE modifierId in (:modifierIds) ORDER BY ord")
    fun getModifierItems(modifierIds: List<Int>): Flow<List<CachedOnlineOrderingModifierItem>>
}
