/*
 * Asks the server to start password recovery by wrapping the email in a ForgotPasswordBody for
 * UserApi.forgotPassword and returning its Result.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.user.api.UserApi
import com.taltenex.datasource.remote.user.request_body.ForgotPasswordBody

import javax.inject.Inject

class UserForgotPasswordRequest @Inject constructor(
    private val userApi: UserApi
) {

    suspend operator fun invoke(email: String): Result<Unit> =
        userApi.forgotPassword(ForgotPasswordBody(email))
}
