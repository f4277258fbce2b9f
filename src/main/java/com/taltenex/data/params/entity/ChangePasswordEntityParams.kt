/*
 * Holds the current and the new password together as one immutable value.
 */
package com.taltenex.data.params.entity

data class ChangePasswordEntityParams(
    val currentPassword: String,
    val newPassword: String
)
