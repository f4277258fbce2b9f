/*
 * Holds one composable lambda that draws TurnBluetoothOnDialog with showDialog passed as true.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTurnBluetoothOnDialogKt {
  val `lambda-1`: @Composable() () -> Unit = {
    TurnBluetoothOnDialog(
      showDialog = true,
    )
  }
}
