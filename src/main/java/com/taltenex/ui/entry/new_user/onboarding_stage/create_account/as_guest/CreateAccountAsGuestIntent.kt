/*
 * Defines the actions and login results this screen can emit: success cases carry a token string,
 * failure cases carry the exception, and button presses carry no data.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest

import com.taltenex.base.pattern.Intent

sealed class CreateAccountAsGuestIntent : Intent {
    data class LoginWithFacebookSuccess(val token: String) : CreateAccountAsGuestIntent()
    data class LoginWithFacebookFailure(val exception: Exception) : CreateAccountAsGuestIntent()
    data class LoginWithGmailSuccess(val token: String) : CreateAccountAsGuestIntent()
    data class LoginWithGmailFailure(val exception: Exception) : CreateAccountAsGuestIntent()
    /**
     * Press-only cases are singleton objects, so every instance of one compares equal to itself.
     */
    object LogoutPressed : CreateAccountAsGuestIntent()
    object TermsOfServicePressed : CreateAccountAsGuestIntent()
    object PrivacyPolicyPressed : CreateAccountAsGuestIntent()
    object CreateAccountPressed : CreateAccountAsGuestIntent()
    object LoginPressed : CreateAccountAsGuestIntent()
}
