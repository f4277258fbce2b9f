/*
 * Maps an API error, given as a code and a server message, to an error the UI can show. A single
 * when on the code chooses a branch: most codes give a LocalError built from fixed string
 * resources, and a few keep the caller's title and change only the description. Codes that aren't
 * listed fall through to an ApiError that shows the server's own message under the caller's title,
 * so new backend codes still reach the user without a change here.
 */
package com.taltenex.events.error.mapper

import com.taltenex.events.R
import com.taltenex.events.error.Error
import com.taltenex.events.error.ErrorCodeConfig

import javax.inject.Inject

class EmbargoSystemErrorCodeMapper @Inject constructor(

) : ErrorMapper<Pair<Int, String>, Error> {

    // Maps API error codes to local error messages; unknown codes keep the API's message
    override fun mapFromFailure(title: Int, type: Pair<Int, String>): Error =
        when (type.first) {
            // Invalid first name and password too short keep the title passed in; the other local
            // branches set their own titles.
            ErrorCodeConfig.INVALID_FIRST_NAME -> mapErrorCodeInvalidFirstName(title)
            // Six separate codes share one wrong-details message, so the error shown doesn't say
            // which of them happened.
            ErrorCodeConfig.EMAIL_ADDRESS_REQUIRED,
            ErrorCodeConfig.PASSWORD_REQUIRED,
            ErrorCodeConfig.INVALID_EMAIL_FORMAT,
            ErrorCodeConfig.USER_DOES_NOT_EXIST,
            ErrorCodeConfig.INVALID_PASSWORD,
            ErrorCodeConfig.EMAIL_DOES_NOT_EXIST -> mapEmailOrPasswordIncorrect()
            ErrorCodeConfig.EMAIL_NOT_CONFIRMED -> mapEmailNotConfirmed()
            ErrorCodeConfig.BLACKLISTED_USER -> mapBlacklistedUser()
            ErrorCodeConfig.PASSWORD_TOO_SHORT -> mapPasswordTooShort(title)
            ErrorCodeConfig.EMAIL_ADDRESS_ALREADY_USED -> mapEmailAlreadyUsed()
            // Both promo-code failures share the same title and differ only in description.
            ErrorCodeConfig.PROMO_CODE_NOT_AVAILABLE -> mapInvalidCode()
            ErrorCodeConfig.PROMO_CODE_ALREADY_CLAIMED -> mapCodeAlreadyUsed()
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
     * This is the only branch that returns ApiError, where the description is raw server text, not
     * a resource. For example, an unlisted code paired with "Server busy" gives ApiError(title,
     * "Server busy").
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
