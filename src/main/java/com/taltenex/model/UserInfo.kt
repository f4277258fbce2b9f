/*
 * Parcelable, mutable holder for a user's sign-up details.
 */
package com.taltenex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    var name: String,
    var lastName: String,
    var email: String,
    var password: String,
    var confirmPassword: String,
    var birthDate: Long,
    var referralCode: String,
) : Parcelable {
    companion object {
        /**
         * Shared single instance with var fields, so changing it changes what every holder sees.
         */
        val EMPTY = UserInfo(
            name = "",
            lastName = "",
            email = "",
            password = "",
            confirmPassword = "",
            birthDate = -1,
            referralCode = ""
        )
    }
}
