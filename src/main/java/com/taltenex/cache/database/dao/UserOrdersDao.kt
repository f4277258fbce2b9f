/*
 * Caches the user's orders. clear and the newest-timestamp read suspend, while getOrders, getOrder
 * and the status checks return Flows that emit again whenever cached_user_orders changes.
 */
package com.taltenex.cache.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.taltenex.cache.database.entity.online_ordering.CachedUserOrders
import com.taltenex.common_cache.dao.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface UserOrdersDao : BaseDao<CachedUserOrders> {

    @Query("DELETE FROM cached_user_orders")
    suspend fun clear()

    @Query("Select * from cached_user_orders order by orderUtimestamp desc ")
    fun getOrders(): Flow<List<CachedUserOrders>>

    /**
     * Emits null while no cached order has this orderId.
     */
    @Query("Select * from cached_user_orders where orderId = :orderId")
    fun getOrder(orderId: Int): Flow<CachedUserOrders?>

    /**
     * The status match here is case-sensitive. The newest orderUtimestamp wins.
     */
    @Query("Select * from cached_user_orders where status in ('pending', 'accepted', 'processed', 'dispatched') order by orderUtimestamp desc limit 1")
    fun getLatestPendingOrCompletedOrder(): Flow<CachedUserOrders?>

    /**
     * Unlike getLatestPendingOrCompletedOrder, this query lowercases status first, so "Pending"
     * counts here but not there; the set of statuses is the same.
     */
    @Query("SELECT EXISTS(Select * from cached_user_orders where lower(status) in ('pending', 'dispatched', 'processed', 'accepted'))")
    fun hasRecentPendingOrder(): Flow<Boolean>
    /**
     * Null on an empty table.
     */
    @Query("select max(orderUtimestamp) from cached_user_orders")
    suspend fun getLatestUTimeStamp(): String?
}
