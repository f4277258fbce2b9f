/*
 * Draws a full-width grey line BUTTON_BORDER_SIZE thick, with small gaps above and below it.
 */
package com.taltenex.online_ordering.ui.component.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.ui_theme.AppTheme

@Composable
fun GreySpacer() {
  // Padding comes before height and background, so the grey fill covers only the thin strip and
  // the top and bottom gaps stay uncoloured.
  Spacer(
    modifier = Modifier
      .fillMaxWidth()
      .padding(
        top = AppTheme.dimensions.X_SMALL_SPACE,
        bottom = AppTheme.dimensions.XX_SMALL_SPACE
      )
      .height(AppTheme.dimensions.BUTTON_BORDER_SIZE)
      .background(AppTheme.colors.systemGrey)
  )
}
