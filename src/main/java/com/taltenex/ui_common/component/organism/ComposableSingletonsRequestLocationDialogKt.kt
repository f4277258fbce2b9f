/*
 * Stores a composable lambda that calls RequestLocationDialog with no arguments.
 */
package com.taltenex.ui_common.component.organism

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$RequestLocationDialogKt` {
    val lambda_1: @Composable () -> Unit = @Composable {
        RequestLocationDialog()
    }
}
