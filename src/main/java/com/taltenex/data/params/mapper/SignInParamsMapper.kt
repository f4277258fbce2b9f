/*
 * Maps each domain sign-in variant to its matching data-layer entity and carries the guest token
 * through in both cases.
 */
package com.taltenex.data.params.mapper

import com.taltenex.data.enums.AccountType
import com.taltenex.data.params.entity.SignInEntityParams
import com.taltenex.domain.params.user.SignInParams
import javax.inject.Inject

class SignInParamsMapper @Inject constructor() :
    ParamsMapper<SignInParams, SignInEntityParams> {
    override fun mapFromParams(type: SignInParams): SignInEntityParams {
        return when (type) {
            is SignInParams.EmailSignIn -> SignInEntityParams.EmailSignInEntityParams(
                email = type.email,
                password = type.password,
                guestToken = type.guestToken
            )
            is SignInParams.ServiceSignIn -> SignInEntityParams.ExternalSignInEntityParams(
                token = type.token,
                type = AccountType.valueOf(type.accountType.name),
                guestToken = type.guestToken
            )
        }
    }
}
