/*
 * Holds one composable lambda that draws a ReferCard with no arguments passed.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object ComposableSingletonsReferCardKt {
  val `lambda-1`: @Composable() () -> Unit = {
    ReferCard(
    )
  }
}
