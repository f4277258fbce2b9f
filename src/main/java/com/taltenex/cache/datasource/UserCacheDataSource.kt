/*
 * Persists a single user record in a DataStore whose value is a Result wrapping UserSerializable,
 * and converts it to and from UserEntity through the bi-mapper. Reads take the current snapshot,
 * writes replace the whole stored value, and signing out overwrites it with a default record.
 */
package com.taltenex.cache.datasource

import androidx.datastore.core.DataStore
import com.taltenex.base.Result
import com.taltenex.cache.datastore_models.UserSerializable
import com.taltenex.cache.mapper.UserSerializableBiMapper
import com.taltenex.core.extension.map
import com.taltenex.data.entity.UserEntity
import com.taltenex.data.repository.user_repository.UserCache
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UserCacheDataSource @Inject constructor(
    private val userdata: DataStore<Result<UserSerializable>>,
    private val userSerializableMapper: UserSerializableBiMapper,
) : UserCache {

    override suspend fun getUser(): Result<UserEntity> {
        // first() returns only the current stored value instead of observing later changes.
        return userdata.data.map { user ->
            user.map {
                userSerializableMapper.mapToEntity(it)
            }
        }.first()
    }

    override suspend fun setUser(userEntity: UserEntity): Result<UserEntity> {
        userdata.updateData {
            Result.Success(userSerializableMapper.mapFromEntity(userEntity))
        }
        // Reads the record back, so the result is what the store and mapper produce rather than
        // the argument itself.
        return getUser()
    }

    override suspend fun signOut() {
        // Stores a Success holding a default UserSerializable rather than removing data, so later
        // getUser calls still get a Success.
        userdata.updateData {
            Result.Success(
                UserSerializable()
            )
        }
    }

}
