/*
 * Gives a single entry point for signing in. The kind of SignInEntityParams selects email or token
 * sign-in, the matching request body is built, and the call goes to UserSignInEmailRequest or
 * UserExternalSignInRequest. Both paths carry the guest token and return a Result with no data.
 */
package com.taltenex.datasource.remote.user.request

import com.taltenex.base.Result
import com.taltenex.data.params.entity.SignInEntityParams
import com.taltenex.datasource.remote.user.request_body.EmailSignInBody
import com.taltenex.datasource.remote.user.request_body.ExternalSignInBody

import javax.inject.Inject

class UserSignInRequest @Inject constructor(
    private val signInEmailRequest: UserSignInEmailRequest,
    private val externalSignInRequest: UserExternalSignInRequest
) {

    /**
     * The when has no else branch, so any new SignInEntityParams subtype needs its own branch
     * here. The external branch sends the AccountType's loginType code rather than the enum
     * itself.
     */
    suspend operator fun invoke(signInEntityParams: SignInEntityParams): Result<Unit> =
        when(signInEntityParams) {
            is SignInEntityParams.EmailSignInEntityParams ->
                signInEmailRequest(
                    EmailSignInBody(
                        email = signInEntityParams.email,
                        password = signInEntityParams.password,
                        guestToken = signInEntityParams.guestToken,
                    )
                )
            is SignInEntityParams.ExternalSignInEntityParams ->
                externalSignInRequest(
                    ExternalSignInBody(
                        type = signInEntityParams.type.loginType,
                        loginToken = signInEntityParams.token,
                        guestToken = signInEntityParams.guestToken,
                    )
                )
        }
}
