/*
 * Holds the form fields; the defaults give empty text and a disabled sign-up button.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info

import com.taltenex.base.pattern.State

data class GetAdditionalInfoViewState(
    val birthDate: String = "",
    val referralCode: String = "",
    val isSignUpEnable: Boolean = false
) : State
