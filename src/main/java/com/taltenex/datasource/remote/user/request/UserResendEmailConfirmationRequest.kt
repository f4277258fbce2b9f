/*
 * Asks UserApi to send the email confirmation again; it takes no input and returns the call's
 * Result.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.user.api.UserApi

import javax.inject.Inject

class UserResendEmailConfirmationRequest @Inject constructor(
    private val userApi: UserApi
) {

    suspend operator fun invoke() : Result<Unit> =
        userApi.resendEmailConfirmation()
}
