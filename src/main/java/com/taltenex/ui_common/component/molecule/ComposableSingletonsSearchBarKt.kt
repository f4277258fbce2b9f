/*
 * Holds one composable lambda that draws a SearchBar with a fixed hint.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchBarKt {
  val `lambda-1`: @Composable() () -> Unit = {
    SearchBar(
      hint = "Search for a venue",
    )
  }
}
