/*
 * User actions on the change-password screen are text edits in each of the three fields and the
 * save and reset-password taps, which the view model turns into effects.
 */
package com.taltenex.settings.ui.change_password

import com.taltenex.base.pattern.Intent

sealed class ChangePasswordIntent : Intent {

    class UpdateCurrentPassword(val currentPassword: String) : ChangePasswordIntent()

    class UpdateNewPassword(val newPassword: String) : ChangePasswordIntent()

    class UpdateConfirmationNewPassword(val confirmationNewPassword: String) : ChangePasswordIntent()

    object SaveClicked : ChangePasswordIntent()

    object ResetPasswordClicked : ChangePasswordIntent()
}
