/*
 * Turns the server's UserResponse into the app's UserEntity. The numeric login type becomes an
 * AccountType, and missing optional text fields become empty strings.
 */
package com.taltenex.datasource.remote.user.mapper

import com.taltenex.data.entity.UserEntity
import com.taltenex.data.enums.AccountType
import com.taltenex.datasource.remote.user.response_body.UserResponse

import javax.inject.Inject

class UserResponseMapper @Inject constructor() {

    /**
     * A missing approved flag counts as true, so a user is approved unless the server says
     * otherwise.
     */
    operator fun invoke(type: UserResponse): UserEntity =
        UserEntity(
            id = type.id,
            email = type.email,
            password = type.password,
            signInType = when (type.loginType) {
                // For example, loginType 2 gives GMAIL, while 0, 3 or any other code falls to
                // EMAIL.
                1 -> AccountType.FACEBOOK
                2 -> AccountType.GMAIL
                else -> AccountType.EMAIL
            },
            name = type.name,
            birthday = type.birthday ?: "",
            contactNumber = type.contactNumber ?: "",
            firebase = type.firebase ?: "",
            gender = type.gender ?: "",
            picture = type.picture ?: "",
            referralCode = type.referralCode ?: "",
            approved = type.approved ?: true,
        )
}
