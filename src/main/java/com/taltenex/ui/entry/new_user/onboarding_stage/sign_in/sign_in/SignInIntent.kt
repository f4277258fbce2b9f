/*
 * User actions on the sign-in screen, which the view model turns into effects for the reducer.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in

import com.taltenex.base.pattern.Intent

sealed class SignInIntent : Intent {

    class UpdateEmail(val email: String) : SignInIntent()

    class UpdatePassword(val password: String) : SignInIntent()

    object LogInPressed : SignInIntent()
}
