/*
 * Models sign-in input as a sealed class with two subclasses, and each subclass carries an
 * optional guestToken.
 */
package com.taltenex.data.params.entity

import com.taltenex.data.enums.AccountType

sealed class SignInEntityParams {

    data class EmailSignInEntityParams(
        val email: String,
        val password: String,
        val guestToken: String?
    ): SignInEntityParams()

    /**
     * Holds a token and its AccountType where the email subclass holds an email and a password.
     */
    data class ExternalSignInEntityParams(
        val token: String,
        val type: AccountType,
        val guestToken: String?
    ): SignInEntityParams()
}
