/*
 * Groups sign-up fields; every field defaults to an empty string, so callers may set only some.
 */
package com.taltenex.domain.params.user

data class SignUpParams(
    val email: String = "",
    val password: String = "",
    val firebase: String = "",
    val name: String = "",
    val gender: String = "",
    val lastname: String = "",
    val birthday: String = "",
    val guestToken: String? = ""
)
