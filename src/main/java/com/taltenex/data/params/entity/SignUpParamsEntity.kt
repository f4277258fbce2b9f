/*
 * Holds sign-up fields, each with a default, so callers can pass any subset by name; guestToken
 * also accepts null.
 */
package com.taltenex.data.params.entity

data class SignUpParamsEntity(
    val email: String = "",
    val password: String = "",
    val firebase: String = "",
    val name: String = "",
    val lastname: String = "",
    val birthday: String = "",
    val guestToken: String? = ""
)
