/*
 * Carries the current and new password together as one immutable value.
 */
package com.taltenex.domain.params.user

data class ChangePasswordParams (
    val currentPassword : String,
    val newPassword : String
)
