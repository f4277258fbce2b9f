package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingCategoryWithItems
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingMenuCategory
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface OnlineOrderingMenuCategoryDao : BaseDao<CachedOnlineOrderingMenuCategory> {
    @Query("DELETE FROM CachedOnlineOrderingMenuCategory")
    suspend fun deleteAll()

    /**
     * Categories come in ord order with their items attached. The Flow re-emits when either the
     * category table or the item table changes.
     */
    @Query("SELECT * FROM CachedOnlineOrderingMenuCategory WHERE menuId = :menuId ORDER BY ord")
    @Transaction
    fun getOnlineOrderingCategories(menuId: Int): Flow<List<CachedOnlineOrderingCategoryWithItems>>
}
