/*
 * These are the user actions on the get-info screen. There is one intent per edited field, each
 * carrying that field's new text, plus NextPressed, which carries nothing.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info

import com.taltenex.base.pattern.Intent

sealed class GetInfoIntent : Intent {
    class UpdateName(
            val name: String
    ) : GetInfoIntent()

    class UpdateLastName(
            val lastName: String
    ) : GetInfoIntent()

    class UpdateEmail(
            val email: String
    ) : GetInfoIntent()

    class UpdatePassword(
            val password: String
    ) : GetInfoIntent()

    class UpdateConfirmPassword(
            val confirmPassword: String
    ) : GetInfoIntent()

    object NextPressed : GetInfoIntent()
}
