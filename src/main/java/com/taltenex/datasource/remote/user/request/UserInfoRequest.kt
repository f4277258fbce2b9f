/*
 * Fetches the current user's details from UserApi.getUserInfo. suspendMap then turns the response
 * into a UserEntity through UserResponseMapper, giving a Result<UserEntity>.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.entity.UserEntity
import com.taltenex.datasource.remote.user.api.UserApi
import com.taltenex.datasource.remote.user.mapper.UserResponseMapper

import javax.inject.Inject

class UserInfoRequest @Inject constructor(
    private val userApi: UserApi,
    private val responseMapper: UserResponseMapper
) {

    suspend operator fun invoke(): Result<UserEntity> =
        userApi.getUserInfo()
            .suspendMap { response -> responseMapper(response) }
}
