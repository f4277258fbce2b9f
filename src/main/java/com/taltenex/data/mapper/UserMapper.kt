/*
 * Converts user records between UserEntity and the domain User, copying every field as is, the
 * password included, and translating the sign-in type between the data and domain AccountType
 * enums.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.UserEntity
import com.taltenex.data.enums.AccountType
import com.taltenex.domain.model.User
import javax.inject.Inject

class UserMapper @Inject constructor() : BiMapper<UserEntity, User> {
    override fun mapFromEntity(type: UserEntity): User {
        return User(
                type.id,
                type.email,
                type.password,
                when (type.signInType) {
                    // Only FACEBOOK and GMAIL are matched explicitly; every other data-layer
                    // sign-in type, EMAIL included, falls to the else branch and becomes domain
                    // EMAIL.
                    AccountType.FACEBOOK -> com.taltenex.domain.enum_.AccountType.FACEBOOK
                    AccountType.GMAIL -> com.taltenex.domain.enum_.AccountType.GMAIL
                    else -> com.taltenex.domain.enum_.AccountType.EMAIL
                },
                type.name,
                type.birthday,
                type.contactNumber,
                type.firebase,
                type.gender,
                type.picture,
                type.referralCode,
                type.approved,
                type.signInTime,
                type.lastRefreshDataTime
        )
    }

    override fun mapToEntity(type: User): UserEntity {
        return UserEntity(
                type.id,
                type.email,
                type.password,
                when (type.signInType) {
                    // This when is an expression with no else, so it compiles only because it
                    // lists every domain AccountType constant; a new domain constant fails
                    // compilation until it is mapped here.
                    com.taltenex.domain.enum_.AccountType.FACEBOOK -> AccountType.FACEBOOK
                    com.taltenex.domain.enum_.AccountType.EMAIL -> AccountType.EMAIL
                    com.taltenex.domain.enum_.AccountType.GMAIL -> AccountType.GMAIL
                },
                type.name,
                type.birthday,
                type.contactNumber,
                type.firebase,
                type.gender,
                type.picture,
                type.referralCode,
                type.approved,
                type.signInTime,
                type.lastRefreshDataTime
        )
    }

}
