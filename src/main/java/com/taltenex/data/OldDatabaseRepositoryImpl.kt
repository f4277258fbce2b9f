package com.taltenex.data

import com.taltenex.data.repository.old_database.OldDatabaseCache
import com.taltenex.domain.repositories.OldDatabaseRepository

import javax.inject.Inject

/**
 * A central access point for old database deletion
 *
 * @property oldDatabaseCache - the specific old database cache object through which old database deletion is performed
 */
class OldDatabaseRepositoryImpl @Inject constructor(private val oldDatabaseCache: OldDatabaseCache) : OldDatabaseRepository {
    //region OldDatabaseRepository
    override suspend fun clear() {
        // Deletion is handed entirely to the cache, and this repository keeps no state of its own.
        oldDatabaseCache.clear()
    }
    //endregion

}
