/*
 * Holds one composable lambda that draws a SecondaryButton with fixed sample title text.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSecondaryButtonKt {
  val `lambda-1`: @Composable() () -> Unit = {
    SecondaryButton(
      title = "Button",
    )
  }
}
