/*
 * Holds the current and new password for a password change, serialized under the snake_case keys
 * current_password and new_password.
 */
package com.taltenex.datasource.remote.user.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordBody(
    @SerialName("current_password")
    val currentPassword: String,
    @SerialName("new_password")
    val newPassword: String
)
