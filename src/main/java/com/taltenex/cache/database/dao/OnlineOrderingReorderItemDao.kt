/*
 * Writes reorder item rows through BaseDao and empties their table; deleteAll leaves reorders and
 * their modifiers untouched.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItem
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface OnlineOrderingReorderItemDao : BaseDao<CachedOnlineOrderingReorderItem> {
    @Query("DELETE FROM CachedOnlineOrderingReorderItem")
    suspend fun deleteAll()
}
