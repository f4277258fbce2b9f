package com.taltenex.data.repository.user_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.UserEntity

interface UserCache {

    suspend fun signOut() : Unit

    suspend fun getUser(): Result<UserEntity>

    /**
     * The result wraps the user as read back from the store.
     */
    suspend fun setUser(userEntity: UserEntity): Result<UserEntity>
}
