/*
 * Bundles five required profile fields for a user update as one value.
 */
package com.taltenex.domain.params.user

data class UpdateUserParams(
    val birthday: String,
    val name: String,
    val email: String,
    val gender: String,
    val profilePicture: String
)
