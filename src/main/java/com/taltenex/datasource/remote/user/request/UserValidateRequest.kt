/*
 * Asks the user API to validate the current user, taking no arguments and returning the API's
 * result unchanged.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.datasource.remote.user.api.UserApi
import javax.inject.Inject

class UserValidateRequest @Inject constructor(
    private val embargoApi: UserApi
) {
    suspend operator fun invoke(
    ): Result<Unit> {
        return embargoApi.validateUser()
    }
}
