/*
 * Intents that the view model receives; Init carries a UserInfo, which handleInit splits into the
 * email and name of an Init effect.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email

import com.taltenex.base.pattern.Intent
import com.taltenex.model.UserInfo

sealed class ConfirmEmailIntent : Intent {
    class Init(val userInfo: UserInfo) : ConfirmEmailIntent()
    object Resend : ConfirmEmailIntent()
    object ContinuePressed : ConfirmEmailIntent()
}
