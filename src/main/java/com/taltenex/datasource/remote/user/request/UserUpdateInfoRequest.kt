/*
 * Updates the user's info remotely by converting the domain update params into the API's request
 * form before the call.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.data.params.entity.UpdateUserEntityParams
import com.taltenex.datasource.remote.user.api.UserApi
import com.taltenex.datasource.remote.user.mapper.UserUpdateInfoRequestMapper
import javax.inject.Inject

class UserUpdateInfoRequest @Inject constructor(
    private val userApi: UserApi,
    private val userUpdateInfoRequestMapper: UserUpdateInfoRequestMapper,
) {
    /**
     * The mapper runs before the network call, and the API's Result is returned as is, with no
     * success value.
     */
    suspend operator fun invoke(updateUserEntityParams: UpdateUserEntityParams): Result<Unit> =
        userApi.updateUserInfo(userUpdateInfoRequestMapper.invoke(updateUserEntityParams))
}
