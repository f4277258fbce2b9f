/*
 * Signs a user up as a guest by sending the given body to the user API and returning the result as
 * a user entity.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.entity.UserEntity
import com.taltenex.datasource.remote.user.api.UserApi
import com.taltenex.datasource.remote.user.mapper.SignInResponseMapper
import com.taltenex.datasource.remote.user.request_body.SignUpAsGuestBody
import javax.inject.Inject

class UserSignupAsGuestRequest @Inject constructor(
    private val userApi: UserApi,
    private val responseMapper: SignInResponseMapper,
) {
    suspend operator fun invoke(params: SignUpAsGuestBody): Result<UserEntity> {
        // suspendMap hands the API's result to the sign-in response mapper, so guest sign-up
        // reuses the sign-in response mapping.
        return userApi.signupAsGuest(params).suspendMap { response -> responseMapper.invoke(response) }
    }
}
