package com.taltenex.datasource.remote.user.mapper

import com.taltenex.data.entity.UserEntity
import com.taltenex.data.enums.AccountType
import com.taltenex.datasource.remote.user.response_body.SignInResponse

import javax.inject.Inject

class SignInResponseMapper @Inject constructor() {

    /**
     * signInTime comes from the local clock at mapping time, not from the server. Any code other
     * than "1" or "2" becomes EMAIL.
     */
    operator fun invoke(type: SignInResponse): UserEntity =
        UserEntity(
            type.userId,
            // The server reports the account type as a string code
            signInType = when (type.type) {
                "1" -> AccountType.FACEBOOK
                "2" -> AccountType.GMAIL
                else -> AccountType.EMAIL
            },
            signInTime = System.currentTimeMillis(),
        )
}
