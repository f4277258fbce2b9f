/*
 * Immutable snapshot of the account-details form: entered user info, per-field error flags, the
 * password error as a string resource id, bottom text, match state and whether Next is enabled.
 * Flags start false.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info

import com.taltenex.base.pattern.State
import com.taltenex.model.UserInfo

data class GetInfoViewState(
    val userInfo: UserInfo = UserInfo.EMPTY,
    val hasNameError: Boolean = false,
    val hasLastNameError: Boolean = false,
    val hasEmailError: Boolean = false,
    val hasPasswordError: Boolean = false,
    val hasConfirmPasswordError: Boolean = false,
    val passwordErrorMessage: Int? = null,
    val bottomText: Int? = null,
    val arePasswordsMatch: Boolean = false,
    val isNextEnable: Boolean = false
) : State
