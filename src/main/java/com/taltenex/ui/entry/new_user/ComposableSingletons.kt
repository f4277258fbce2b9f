/*
 * Keeps one shared composable lambda that renders NewUser with no arguments.
 */
package com.taltenex.ui.entry.new_user

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal object NewUserUiKt {
        var `lambda-1`: @Composable () -> Unit = @Composable {
            NewUser()
        }
    }
}
