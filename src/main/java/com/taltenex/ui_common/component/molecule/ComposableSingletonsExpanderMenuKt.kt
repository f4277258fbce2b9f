package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * The default item renderer gets the item string as it. The colour, end alignment and style are
 * fixed here, not taken from the caller.
 */
object `ComposableSingletons$ExpanderMenuKt` {
  // Default item content: the item text in white, end-aligned subtitle style
  internal val lambda_1: @Composable (String) -> Unit = {
    EmbargoText(it, Modifier, AppTheme.colors.systemWhite,
        textAlign = TextAlign.End, style = AppTheme.typography.subtitle)
  }
}
