/*
 * Turns a third-party API failure into a local error made of string-resource title and
 * description. The failure's error code picks the result: the two recognized login codes each
 * bring their own fixed title and description, and any other code keeps the caller's title with a
 * default description.
 */
package com.taltenex.events.error.mapper

import com.taltenex.core.exceptions.Failure
import com.taltenex.events.R
import com.taltenex.events.error.Error
import com.taltenex.events.error.ErrorCodeConfig

import javax.inject.Inject

class AndroidErrorCodeMapper @Inject constructor(

) : ErrorMapper<Failure.ThirdPartyApiError, Error> {

    // 3001: Facebook login failure, 3002: Gmail login failure
    override fun mapFromFailure(title: Int, type: Failure.ThirdPartyApiError): Error.LocalError =
        when (type.errorCode) {
            // Both recognized codes ignore the caller's title and replace it with their own.
            ErrorCodeConfig.FACEBOOK_LOGIN_FAILED -> mapFacebookLoginFailed()
            ErrorCodeConfig.GMAIL_LOGIN_FAILED -> mapGmailLoginFailed()
            else -> defaultAndroidError(title)
        }

    /**
     * The caller's title is the only input kept here.
     */
    private fun defaultAndroidError(title: Int) = Error.LocalError(
            title = title,
            description = R.string.android_error_default_title
        )

    private fun mapFacebookLoginFailed() = Error.LocalError(
            title = R.string.facebook_login_failed_title,
            description = R.string.facebook_login_failed_description
        )

    private fun mapGmailLoginFailed() = Error.LocalError(
            title = R.string.gmail_login_failed_title,
            description = R.string.gmail_login_failed_description
        )
}
