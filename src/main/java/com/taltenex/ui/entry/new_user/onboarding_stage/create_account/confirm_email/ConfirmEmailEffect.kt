/*
 * Effects that ConfirmEmailReducer consumes: Init carries email and name into state, while Resend
 * and ContinuePressed each yield a side effect.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email

import com.taltenex.base.pattern.Effect

sealed class ConfirmEmailEffect : Effect {
    class Init(val email: String, val name: String) : ConfirmEmailEffect()
    object Resend : ConfirmEmailEffect()
    object ContinuePressed : ConfirmEmailEffect()
}
