/*
 * Changes the user's password. ChangePasswordEntityParams is mapped to a ChangePasswordBody and
 * passed to UserApi.changePassword, whose data-less Result goes straight back to the caller.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.data.params.entity.ChangePasswordEntityParams
import com.taltenex.datasource.remote.user.api.UserApi
import com.taltenex.datasource.remote.user.mapper.UserChangePasswordRequestMapper

import javax.inject.Inject

class UserChangePasswordRequest @Inject constructor(
    private val userApi: UserApi,
    private val userChangePasswordRequestMapper: UserChangePasswordRequestMapper,
){

    suspend operator fun invoke(params: ChangePasswordEntityParams): Result<Unit> =
        userApi.changePassword(userChangePasswordRequestMapper(params))
}
