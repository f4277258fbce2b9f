package com.taltenex.datasource.remote.user.mapper

import com.taltenex.data.enums.AccountType
import com.taltenex.data.params.entity.SignUpParamsEntity
import com.taltenex.datasource.remote.user.request_body.SignUpBody

import javax.inject.Inject

class UserSignUpRequestMapper @Inject constructor() {

    /**
     * type is always EMAIL's code, whatever the params hold. All other fields, guestToken
     * included, are copied unchanged.
     */
    operator fun invoke(signUpParamsEntity: SignUpParamsEntity): SignUpBody =
        SignUpBody(
            type = AccountType.EMAIL.loginType,
            name = signUpParamsEntity.name,
            email = signUpParamsEntity.email,
            lastName = signUpParamsEntity.lastname,
            birthday = signUpParamsEntity.birthday,
            password = signUpParamsEntity.password,
            guestToken = signUpParamsEntity.guestToken,
        )
}
