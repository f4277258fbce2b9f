/*
 * Holds one composable lambda drawing a SelectableButton with a fixed title and isRounded false.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSelectableButtonKt {
  val `lambda-1`: @Composable() () -> Unit = {
    SelectableButton(
      title = "Near Me",
      isRounded = false,
    )
  }
}
