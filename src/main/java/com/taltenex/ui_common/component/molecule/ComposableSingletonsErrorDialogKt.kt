package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

/**
 * ErrorDialog is called with no arguments, so only its defaults appear.
 */
object `ComposableSingletons$ErrorDialogKt` {
  // Preview content: an error dialog with all default arguments
  internal val lambda_1: @Composable () -> Unit = {
    ErrorDialog()
  }
}
