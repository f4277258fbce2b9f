/*
 * Immutable screen state holding only the email, empty by default until Init sets it.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent

import com.taltenex.base.pattern.State

data class EmailSentViewState(
    val email: String = "",
) : State
