/*
 * Local store for online-ordering addresses that supports single or batch inserts and deletion by
 * integer ID, and returns its reads as Flow streams, the single lookup emitting a nullable
 * address.
 */
package com.taltenex.data.repository.address_repository

import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import kotlinx.coroutines.flow.Flow

interface OnlineOrderingAddressCache {
    suspend fun insert(onlineOrderingAddressEntities: List<OnlineOrderingAddressEntity>)
    suspend fun insert(onlineOrderingAddressEntity: OnlineOrderingAddressEntity)

    suspend fun getAddresses(): Flow<List<OnlineOrderingAddressEntity>>

    suspend fun getAddress(id: Int): Flow<OnlineOrderingAddressEntity?>

    suspend fun delete(id: Int)
}
