/*
 * One-shot outcomes the reducer emits for the screen to act on, such as navigation targets or
 * finished login.
 */
package com.taltenex.ui.entry.new_user

import com.taltenex.base.pattern.SideEffect

sealed class NewUserSideEffect : SideEffect {
    object NavigateToPolicy : NewUserSideEffect()
    object NavigateToTerms : NewUserSideEffect()
    object NavigateToLogin : NewUserSideEffect()
    object NavigateToCreateAccount : NewUserSideEffect()
    object NavigateToSignIn : NewUserSideEffect()
    object LoggedIn : NewUserSideEffect()
}
