/*
 * Keeps one shared composable lambda rendering GetStartedUi with a do-nothing callback.
 */
package com.taltenex.ui.entry.get_started

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal object GetStartedUiKt {
        var `lambda-1`: @Composable () -> Unit = @Composable {
            GetStartedUi({})
        }
    }
}
