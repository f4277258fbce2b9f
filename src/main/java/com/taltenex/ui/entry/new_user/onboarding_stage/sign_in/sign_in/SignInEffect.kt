/*
 * Effects the sign-in reducer consumes: field edits passed on from the view model, plus login
 * outcomes that the reducer turns into navigation.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in

import com.taltenex.base.pattern.Effect
import com.taltenex.model.UserInfo

sealed class SignInEffect : Effect {

    data class LoggedIn(
        val validCredentials: Boolean = false
    ) : SignInEffect()

    data class EmailChanged(val email: String) : SignInEffect()

    data class PasswordChanged(val password: String) : SignInEffect()

    data class EmailNotConfirmed(val userInfo: UserInfo) : SignInEffect()


}
