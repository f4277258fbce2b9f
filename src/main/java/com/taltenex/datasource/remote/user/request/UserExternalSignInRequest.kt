/*
 * Signs in with a third-party token by handing a ready ExternalSignInBody to UserApi.tokenSignIn
 * and returning its Result.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.user.api.UserApi
import com.taltenex.datasource.remote.user.request_body.ExternalSignInBody

import javax.inject.Inject

class UserExternalSignInRequest @Inject constructor(
    private val userApi: UserApi
) {

    suspend operator fun invoke(params: ExternalSignInBody): Result<Unit> =
        userApi.tokenSignIn(params)
}
