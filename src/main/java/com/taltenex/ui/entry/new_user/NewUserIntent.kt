/*
 * Enumerates the actions and sign-in outcomes the new-user screen can send; the ones without
 * parameters are singletons compared by identity.
 */
package com.taltenex.ui.entry.new_user

import com.taltenex.base.pattern.Intent

sealed class NewUserIntent: Intent {
    object PrivacyPolicyPressed : NewUserIntent()
    object TermsOfServicePressed : NewUserIntent()
    object LoginPressed : NewUserIntent()
    object CreateAnAccountPressed : NewUserIntent()
    object TryAsAGuestPressed: NewUserIntent()
    /**
     * Success variants carry the provider token, and failure variants carry the exception that was
     * raised.
     */
    data class LoginWithGmailSuccess(val token: String): NewUserIntent()
    data class LoginWithGmailFailure(val exception: Exception): NewUserIntent()
    data class LoginWithFacebookSuccess(val token: String): NewUserIntent()
    data class LoginWithFacebookFailure(val exception: Exception): NewUserIntent()
}
