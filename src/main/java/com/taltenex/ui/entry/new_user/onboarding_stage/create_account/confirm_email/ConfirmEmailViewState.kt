/*
 * Screen state of email and name; both stay empty until an Init effect fills them.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email

import com.taltenex.base.pattern.State

data class ConfirmEmailViewState(
    val email: String = "",
    val name: String = ""
) : State
