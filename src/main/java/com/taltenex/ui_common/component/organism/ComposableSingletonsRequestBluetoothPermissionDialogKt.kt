/*
 * Stores a composable lambda that calls RequestBluetoothPermissionDialog with no arguments,
 * created once on the object.
 */
package com.taltenex.ui_common.component.organism

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$RequestBluetoothPermissionDialogKt` {
    val lambda_1: @Composable () -> Unit = @Composable {
        RequestBluetoothPermissionDialog()
    }
}
