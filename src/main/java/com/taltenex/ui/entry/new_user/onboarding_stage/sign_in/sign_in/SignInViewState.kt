/*
 * Immutable snapshot of the sign-in form, which the reducer replaces with a copy on each field
 * edit.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in

import com.taltenex.base.pattern.State

data class SignInViewState(
    val email: String = "",
    val password: String = "",
    val hasError: Boolean = false,
    val errorMessage: String = "",
    val isLoginEnable: Boolean = false
) : State
