/*
 * Holds a composable lambda that renders ConfirmEmail with a fixed state of sample email and name.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email

import androidx.compose.runtime.Composable

@Suppress("ClassName")
object ComposableSingletonsConfirmEmailInfoUiKt {
    internal val lambda1: @Composable () -> Unit = {
        ConfirmEmail(ConfirmEmailViewState("name@mail.example", "Alex"))
    }
}
