/*
 * Reads past orders for reordering, each loaded as OnlineOrderingReorderEmbed with its related
 * rows inside one transaction, and clears the reorder table.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorder
import com.taltenex.cache.database.model.OnlineOrderingReorderEmbed
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface OnlineOrderingReorderDao : BaseDao<CachedOnlineOrderingReorder> {
    @Transaction
    @Query("SELECT * FROM CachedOnlineOrderingReorder")
    fun getAllCachedOnlineOrderingReorders(): List<OnlineOrderingReorderEmbed>

    /**
     * Returns null when no reorder has this orderId. The call blocks, so callers choose the
     * thread.
     */
    @Transaction
    @Query("SELECT * FROM CachedOnlineOrderingReorder WHERE orderId = :orderId")
    fun getCachedOnlineOrderingReorder(orderId: Int): OnlineOrderingReorderEmbed?

    @Query("DELETE FROM CachedOnlineOrderingReorder")
    fun deleteAll()
}
