/*
 * Bridges the address cache interface to a DAO, converting entities with the mapper in both
 * directions; reads return the DAO's flows with each emission mapped, so later database changes
 * reach callers as new emissions.
 */
package com.taltenex.cache.datasource

import com.taltenex.cache.database.dao.OnlineOrderingAddressDao
import com.taltenex.cache.mapper.OnlineOrderingAddressMapper
import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.taltenex.data.repository.address_repository.OnlineOrderingAddressCache

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OnlineOrderingAddressCacheDataSource @Inject constructor(
    private val addressMapper: OnlineOrderingAddressMapper,
    private val onlineOrderingAddressDao: OnlineOrderingAddressDao
): OnlineOrderingAddressCache {
    override suspend fun insert(onlineOrderingAddressEntity: OnlineOrderingAddressEntity) {
        onlineOrderingAddressDao.insert(addressMapper.mapFromEntity(onlineOrderingAddressEntity))
    }

    override suspend fun insert(onlineOrderingAddressEntities: List<OnlineOrderingAddressEntity>) {
        // Maps every entity, then spreads the array into the DAO's vararg insert so the whole list
        // goes in one call; an empty list passes an empty array.
        onlineOrderingAddressDao.insert(*onlineOrderingAddressEntities.map { addressMapper.mapFromEntity(it) }.toTypedArray())
    }

    override suspend fun getAddresses(): Flow<List<OnlineOrderingAddressEntity>> {
        return  onlineOrderingAddressDao.getAddresses().map { list ->
            list.map { cachedAddress ->
                addressMapper.mapToEntity(cachedAddress)
            }
        }
    }

    override suspend fun getAddress(id: Int): Flow<OnlineOrderingAddressEntity?> {
        return onlineOrderingAddressDao.getAddress(id).map {
            // A null emission, when no row has this id, stays null instead of reaching the mapper.
            it?.let { cachedAddress ->
                addressMapper.mapToEntity(cachedAddress)
            }
        }
    }

    override suspend fun delete(id: Int) {
        onlineOrderingAddressDao.deleteItem(id)
    }
}
