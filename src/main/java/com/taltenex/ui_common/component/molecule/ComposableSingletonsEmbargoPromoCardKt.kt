package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * lambda_2 passes lambda_1 as primaryContent, so the previewed card shows the same promo text.
 * onClick and onClose do nothing, and its size comes from theme dimensions.
 */
object `ComposableSingletons$EmbargoPromoCardKt` {
  // Primary content of the promo card: the promo text in semi-bold body style
  internal val lambda_1: @Composable ColumnScope.() -> Unit = {
    EmbargoText(stringResource(R.string.promo_card_text), style = AppTheme.typography.body1.copy(fontWeight =
        FontWeight.SemiBold))
  }

  // Preview content: a promo card sized by the theme dimensions
  internal val lambda_2: @Composable () -> Unit = {
    EmbargoPromoCard(modifier = Modifier.size(AppTheme.dimensions.PROMO_CARD_WIDTH,
        AppTheme.dimensions.PROMO_CARD_HEIGHT), onClick = {  }, onClose = {  }, primaryContent = lambda_1)
  }
}
