/*
 * Holds an account's profile and sign-in data; the defaults give an empty email-type account, and
 * guest status and trial expiry are recomputed from these fields on every read.
 */
package com.taltenex.domain.model

import com.taltenex.domain.enum_.AccountType

data class User(
    val id: Int = 0,
    val email: String = "",
    val password: String = "",
    val signInType: AccountType = AccountType.EMAIL,
    val name: String = "",
    val birthday: String = "",
    val contactNumber : String = "",
    val firebase : String = "",
    val gender : String = "",
    val picture : String = "",
    val referralCode: String = "",
    val approved: Boolean = true,
    val signInTime: Long = 0,
    val lastRefreshDataTime: Long = 0
){
    /**
     * A non-guest needs a birthday and an email, plus a password unless the sign-in type is not
     * EMAIL, so a default User counts as a guest.
     */
    fun isNotGuest() = birthday.isNotBlank() && email.isNotBlank() && (password.isNotBlank() || signInType != AccountType.EMAIL)

    val isGuest get() = !isNotGuest()

    // Guests have a 24-hour trial counted in whole hours since sign-in
    val isTrialTimeExpired get() = !isNotGuest() && (24 - ((System.currentTimeMillis() - signInTime) / 3600000) < 1)
}
