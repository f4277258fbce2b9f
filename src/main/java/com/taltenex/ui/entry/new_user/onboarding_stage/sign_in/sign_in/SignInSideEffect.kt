/*
 * Navigation requests the reducer emits for login outcomes, kept apart from the view state.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in

import com.taltenex.base.pattern.SideEffect
import com.taltenex.model.UserInfo

sealed class SignInSideEffect : SideEffect {

    object NavigateToLoadingPage : SignInSideEffect()

    data class NavigateToConfirmEmailPage(val userInfo: UserInfo) : SignInSideEffect()
}
