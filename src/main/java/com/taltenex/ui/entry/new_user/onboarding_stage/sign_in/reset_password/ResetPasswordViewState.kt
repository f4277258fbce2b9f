/*
 * Holds the reset-password screen state, where every field defaults to empty or false, so the
 * reset button starts disabled.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.reset_password

import com.taltenex.base.pattern.State

data class ResetPasswordViewState(
    val email: String = "",
    val hasError: Boolean = false,
    val errorMessage: String = "",
    val isResetPasswordEnable: Boolean = false
) : State
