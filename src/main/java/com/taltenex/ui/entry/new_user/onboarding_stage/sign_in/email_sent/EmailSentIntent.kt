/*
 * Actions for the email-sent screen; the view model maps each one to the effect of the same kind,
 * so adding one means adding a branch there.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent

import com.taltenex.base.pattern.Intent

sealed class EmailSentIntent : Intent {
    class Init(val email: String) : EmailSentIntent()
    object ResendPressed : EmailSentIntent()
    object LoginPressed : EmailSentIntent()
}
