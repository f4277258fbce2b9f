/*
 * Exposes saved online-ordering addresses as Flows that re-emit whenever the address table
 * changes, and deletes one address by id.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.CachedOnlineOrderingAddress
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface OnlineOrderingAddressDao : BaseDao<CachedOnlineOrderingAddress> {
    @Query("SELECT * FROM CachedOnlineOrderingAddress")
    fun getAddresses(): Flow<List<CachedOnlineOrderingAddress>>

    /**
     * Emits null while no row has this id, and emits null again if the row is deleted.
     */
    @Query("SELECT * FROM CachedOnlineOrderingAddress WHERE id = :id")
    fun getAddress(id: Int): Flow<CachedOnlineOrderingAddress?>

    @Query("DELETE FROM CachedOnlineOrderingAddress WHERE id = :id")
    suspend fun deleteItem(id: Int)
}
