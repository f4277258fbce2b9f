/*
 * Keeps a composable lambda that calls RequestNfcDialog with no arguments.
 */
package com.taltenex.ui_common.component.organism

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$RequestNfcDialogKt` {
    val lambda_1: @Composable () -> Unit = @Composable {
        RequestNfcDialog()
    }
}
