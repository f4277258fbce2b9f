/*
 * Registers a new account. UserSignUpRequestMapper builds the SignUpBody and UserApi.signup sends
 * it. A successful SignInResponse is then turned into a UserEntity by SignInResponseMapper.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.entity.UserEntity
import com.taltenex.data.params.entity.SignUpParamsEntity
import com.taltenex.datasource.remote.user.api.UserApi
import com.taltenex.datasource.remote.user.mapper.SignInResponseMapper
import com.taltenex.datasource.remote.user.mapper.UserSignUpRequestMapper

import javax.inject.Inject

class UserSignUpRequest @Inject constructor(
    private val userApi: UserApi,
    private val responseMapper: SignInResponseMapper,
    private val userSignUpRequestMapper: UserSignUpRequestMapper,
) {
    /**
     * The returned entity's signInTime is the device clock at mapping time, because
     * SignInResponseMapper stamps it.
     */
    suspend operator fun invoke(signUpParamsEntity: SignUpParamsEntity): Result<UserEntity> =
        userApi.signup(userSignUpRequestMapper(signUpParamsEntity))
            .suspendMap { response -> responseMapper(response) }
}
