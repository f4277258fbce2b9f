/*
 * Keeps online-ordering addresses in step between a remote service and a local cache, with the
 * mapper converting between domain models and entities. Writes and deletes go to the remote first
 * and touch the cache only inside the block given to suspendMap on the remote's Result. Reads come
 * only from the cache as flows, so remote addresses reach readers after syncAddresses copies them
 * in.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.mapper.OnlineOrderingAddressMapper
import com.taltenex.data.repository.address_repository.OnlineOrderingAddressCache
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingRemote
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.repositories.OnlineOrderingAddressRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OnlineOrderingAddressRepositoryImpl @Inject constructor(
    private val onlineOrderingAddressMapper: OnlineOrderingAddressMapper,
    private val onlineOrderingAddressCache: OnlineOrderingAddressCache,
    private val onlineOrderingRemote: OnlineOrderingRemote,
) : OnlineOrderingAddressRepository {

    override suspend fun insert(onlineOrderingAddress: OnlineOrderingAddress): Result<Int> {
        // This locally kept entity is the one cached, copied with the server id; the remote gets
        // its own mapped instance.
        val address = onlineOrderingAddressMapper.mapToEntity(onlineOrderingAddress)
        return onlineOrderingRemote
            .saveAddress(onlineOrderingAddressMapper.mapToEntity(onlineOrderingAddress))
            .suspendMap {
                // Cache the saved address under the id assigned by the server
                onlineOrderingAddressCache
                    .insert(address.copy(id = it.id))
                // The server-assigned id becomes the Result value returned to the caller.
                it.id
            }
    }

    override suspend fun getAddresses(): Flow<List<OnlineOrderingAddress>> =
        onlineOrderingAddressCache
            .getAddresses()
            .map {
                it.map {
                    onlineOrderingAddressMapper.mapFromEntity(it)
                }
            }

    override suspend fun syncAddresses(): Result<Unit> =
        onlineOrderingRemote
            .getAddresses()
            .suspendMap { onlineOrderingAddressCache.insert(it) }

    /**
     * The flow emits null when the cache holds no address for the id, and the mapper runs only on
     * non-null entries.
     */
    override suspend fun getAddress(id: Int) =
        onlineOrderingAddressCache.getAddress(id).map { it?.let(onlineOrderingAddressMapper::mapFromEntity) }

    /**
     * The cache entry is removed only inside the block given to suspendMap on the remote delete's
     * Result.
     */
    override suspend fun delete(id: Int) =
        onlineOrderingRemote
            .deleteAddress(id)
            .suspendMap { onlineOrderingAddressCache.delete(id) }
}
