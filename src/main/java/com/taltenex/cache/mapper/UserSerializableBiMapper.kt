/*
 * Converts users between UserEntity and UserSerializable in both directions. It copies each field
 * by name, the password included, and encodes the sign-in AccountType as an integer code. The two
 * when blocks must agree on the codes, because the reverse block alone decides how a stored code
 * is read.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.datastore_models.UserSerializable
import com.taltenex.data.entity.UserEntity
import com.taltenex.data.enums.AccountType
import javax.inject.Inject

class UserSerializableBiMapper @Inject constructor(): BiMapper<UserEntity, UserSerializable> {
    override fun mapFromEntity(type: UserEntity): UserSerializable {
        return UserSerializable(
            id = type.id,
            email = type.email,
            password = type.password,
            signInType = when(type.signInType) {
                // FACEBOOK is 1 and GMAIL is 2; every other AccountType, EMAIL included, is
                // written as 0.
                AccountType.FACEBOOK -> 1
                AccountType.GMAIL -> 2
                else -> 0
            },
            name = type.name,
            birthday = type.birthday,
            contactNumber = type.contactNumber,
            firebase = type.firebase,
            gender = type.gender,
            picture = type.picture,
            referralCode = type.referralCode,
            approved = type.approved,
            signInTime = type.signInTime,
            lastRefreshDataTime = type.lastRefreshDataTime
        )
    }

    override fun mapToEntity(type: UserSerializable): UserEntity {
        return UserEntity(
            id = type.id,
            email = type.email,
            password = type.password,
            signInType = when(type.signInType) {
                // Codes other than 1 and 2, such as 0 or an unknown 7, read back as EMAIL, so any
                // account type written as 0 comes back as EMAIL.
                1 -> AccountType.FACEBOOK
                2 -> AccountType.GMAIL
                else -> AccountType.EMAIL
            },
            name = type.name,
            birthday = type.birthday,
            contactNumber = type.contactNumber,
            firebase = type.firebase,
            gender = type.gender,
            picture = type.picture,
            referralCode = type.referralCode,
            approved = type.approved,
            signInTime = type.signInTime,
            lastRefreshDataTime = type.lastRefreshDataTime
        )
    }
}
