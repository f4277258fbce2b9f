/*
 * Writes modifier item rows through BaseDao and empties their table; reads happen in
 * OnlineOrderingModifierDao.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingModifierItem
import com.taltenex.common_cache.dao.BaseDao

@Dao
interface OnlineOrderingModifierItemDao : BaseDao<CachedOnlineOrderingModifierItem> {
    @Query("DELETE FROM CachedOnlineOrderingModifierItem")
    suspend fun deleteAll()
}
