package com.taltenex.data.repository.user_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.UserEntity

interface UserCache {

    suspend fun signOut() : Unit

    suspend fun getUser(): Result<UserEntity>

    /**
     * userEntity may be null, yet the result still wraps a UserEntity.
     */
    suspend fun setUser(userEntity: UserEntity?): Result<UserEntity>
}
