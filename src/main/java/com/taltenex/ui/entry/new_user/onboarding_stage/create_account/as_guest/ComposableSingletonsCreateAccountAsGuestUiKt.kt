/*
 * Holds a stored composable lambda that renders CreateAccountAsGuest with no arguments.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest

import androidx.compose.runtime.Composable

internal val lambda1: @Composable () -> Unit = {
    CreateAccountAsGuest()
}
