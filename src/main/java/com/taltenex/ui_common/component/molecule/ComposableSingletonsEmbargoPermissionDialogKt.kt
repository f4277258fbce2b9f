package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.DialogState

/**
 * Holds the permission dialog preview. DialogState(true) makes it render open, and its final
 * lambda does nothing.
 */
object `ComposableSingletons$EmbargoPermissionDialogKt` {
  // Preview content: an open permission dialog with placeholder texts and the map locator animation
  internal val lambda_1: @Composable () -> Unit = {
    EmbargoPermissionDialog(DialogState(true), "topText", R.raw.anim_map_locator,
        false, ContentScale.Fit, "bottomText", "actionText") {  }
  }
}
