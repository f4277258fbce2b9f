/*
 * Sealed Failure with one case, which carries a LoginType together with an email and a password.
 */
package com.taltenex.core.exceptions

sealed class MigrationFailure : Failure() {
    data class LoginRequired(val loginType: LoginType, val email: String, val password: String) : MigrationFailure()

    enum class LoginType {
        FACEBOOK, EMAIL, GMAIL
    }
}
