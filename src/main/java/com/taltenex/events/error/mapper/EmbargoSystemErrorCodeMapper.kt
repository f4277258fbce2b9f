package com.taltenex.events.error.mapper

import com.taltenex.events.R
import com.taltenex.events.error.Error

import javax.inject.Inject

/**
 * `first` is the API error code and `second` is the API's message text.
 */
class EmbargoSystemErrorCodeMapper @Inject constructor(

) : ErrorMapper<Pair<Int, String>, Error> {

    // Maps API error codes to local error messages; unknown codes keep the API's message
    override fun mapFromFailure(title: Int, type: Pair<Int, String>): Error =
        when (type.first) {
            // Invalid first name keeps the caller's title; only the description is local.
            1012 -> mapErrorCodeInvalidFirstName(title)
            // All of these codes show the same incorrect-details message under the login title.
            1014,
            1015,
            1016,
            1030,
            1031,
            1048 -> mapEmailOrPasswordIncorrect()
            1062 -> mapEmailNotConfirmed()
            1058 -> mapBlacklistedUser()
            // Short password also keeps the caller's title, replacing only the description.
            1017 -> mapPasswordTooShort(title)
            1018 -> mapEmailAlreadyUsed()
            // Invalid and already-used codes share one title and differ only in description.
            1042 -> mapInvalidCode()
            1041 -> mapCodeAlreadyUsed()
            else -> defaultEmbargoError(title, type.second)
        }

    private fun mapErrorCodeInvalidFirstName(title: Int) = Error.LocalError(
        title = title,
        description = R.string.invalid_first_name_description
    )

    private fun mapBlacklistedUser() = Error.LocalError(
        title = R.string.blacklisted_user_title,
        description = R.string.blacklisted_user_description
    )

    private fun mapCodeAlreadyUsed() = Error.LocalError(
        title = R.string.unable_to_apply_code_title,
        description = R.string.unable_to_apply_code_already_used_description
    )

    private fun mapInvalidCode() = Error.LocalError(
        title = R.string.unable_to_apply_code_title,
        description = R.string.unable_to_apply_code_invalid_description
    )

    private fun mapPasswordTooShort(title: Int) = Error.LocalError(
        title = title,
        description = R.string.password_too_short_error_description
    )

    /**
     * Unknown codes show the server's message text directly as the description, not a local string
     * resource.
     */
    private fun defaultEmbargoError(title: Int, errorMessage: String) = Error.ApiError(
        title = title,
        description = errorMessage
    )

    private fun mapEmailOrPasswordIncorrect() = Error.LocalError(
        title = R.string.unable_to_login_title,
        description = R.string.incorrect_details_description
    )

    private fun mapEmailNotConfirmed() = Error.LocalError(
        title = R.string.unable_to_confirm_email_title,
        description = R.string.email_not_confirmed_description
    )

    private fun mapEmailAlreadyUsed() = Error.LocalError(
        title = R.string.unable_to_create_account_title,
        description = R.string.email_address_already_used
    )
}
