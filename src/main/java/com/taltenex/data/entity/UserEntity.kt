/*
 * Immutable user profile; every field has a default, so UserEntity() builds a blank instance.
 */
package com.taltenex.data.entity

import com.taltenex.data.enums.AccountType

/**
 * Blank defaults mean an approved email account with id 0 and zero times.
 */
data class UserEntity(
    val id: Int = 0,
    val email: String = "",
    val password: String = "",
    val signInType: AccountType = AccountType.EMAIL,
    val name: String = "",
    val birthday: String = "",
    val contactNumber: String = "",
    val firebase: String = "",
    val gender: String = "",
    val picture: String = "",
    val referralCode: String = "",
    val approved: Boolean = true,
    val signInTime: Long = 0,
    val lastRefreshDataTime: Long = 0,
)
