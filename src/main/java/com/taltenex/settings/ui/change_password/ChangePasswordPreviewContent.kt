/*
 * Draws ChangePassword with a default ChangePasswordViewState and empty callbacks, so every edit,
 * save or reset tap does nothing.
 */
package com.taltenex.settings.ui.change_password

import androidx.compose.runtime.Composable

@Composable
fun ChangePasswordPreviewContent() {
    ChangePassword(
        state = ChangePasswordViewState(),
        onCurrentPasswordChanged = { },
        onNewPasswordChanged = { },
        onConfirmationNewPasswordChanged = { },
        onSaveClicked = { },
        onResetPasswordClicked = { },
    )
}
