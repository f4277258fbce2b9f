/*
 * Immutable screen state. The defaults start with empty fields, no mismatch shown, and save
 * disabled until validation enables it.
 */
package com.taltenex.settings.ui.change_password

import com.taltenex.base.pattern.State

data class ChangePasswordViewState(
    val currentPassword: String = "",
    val newPassword: String = "",
    val confirmationNewPassword: String = "",
    val arePasswordsMatch: Boolean = true,
    val isSaveEnable: Boolean = false
) : State
