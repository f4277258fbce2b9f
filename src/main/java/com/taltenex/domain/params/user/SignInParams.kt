/*
 * Models sign-in as exactly two variants, email-and-password or token with account type, each with
 * an optional guest token.
 */
package com.taltenex.domain.params.user

import com.taltenex.domain.enum_.AccountType

sealed class SignInParams {
    data class EmailSignIn(
        val email: String,
        val password: String,
        val guestToken : String? = null
    ) : SignInParams()

    data class ServiceSignIn(
        val token: String,
        val accountType: AccountType,
        val guestToken : String? = null
    ) : SignInParams()
}
