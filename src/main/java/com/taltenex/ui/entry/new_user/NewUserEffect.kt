/*
 * Lists the events NewUserReducer receives; each maps to exactly one NewUserSideEffect and leaves
 * state unchanged.
 */
package com.taltenex.ui.entry.new_user

import com.taltenex.base.pattern.Effect

sealed class NewUserEffect : Effect {
    object PrivacyPressed : NewUserEffect()
    object TermsPressed : NewUserEffect()
    object LoginPressed : NewUserEffect()
    object CreateAccountPressed : NewUserEffect()
    object LoggedIn : NewUserEffect()
}
