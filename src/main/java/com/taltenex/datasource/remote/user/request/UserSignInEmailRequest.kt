/*
 * Signs in with email credentials by passing an EmailSignInBody to UserApi.emailSignIn and
 * returning its Result.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.user.api.UserApi
import com.taltenex.datasource.remote.user.request_body.EmailSignInBody

import javax.inject.Inject

class UserSignInEmailRequest @Inject constructor(
    private val userApi: UserApi
) {

    suspend operator fun invoke(params: EmailSignInBody): Result<Unit> =
        userApi.emailSignIn(params)
}
