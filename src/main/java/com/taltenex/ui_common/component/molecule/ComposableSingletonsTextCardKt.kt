/*
 * Holds one composable lambda drawing a selected TextCard with a fixed title and an empty onClick.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTextCardKt {
  val `lambda-1`: @Composable() () -> Unit = {
    TextCard(
      title = "Fast Food",
      isSelected = true,
      onClick = {
      },
    )
  }
}
