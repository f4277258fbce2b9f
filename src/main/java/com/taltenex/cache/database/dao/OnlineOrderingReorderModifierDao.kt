/*
 * Writes the modifier rows of reorder items through BaseDao and empties their table; the reorder
 * and reorder item tables are cleared by their own DAOs.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItemModifier
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface OnlineOrderingReorderModifierDao : BaseDao<CachedOnlineOrderingReorderItemModifier> {
    @Query("DELETE FROM CachedOnlineOrderingReorderItemModifier")
    suspend fun deleteAll()
}
