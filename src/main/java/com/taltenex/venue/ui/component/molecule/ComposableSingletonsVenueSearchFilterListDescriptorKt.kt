package com.taltenex.venue.ui.component.molecule

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_theme.AppTheme

/**
 * Holds the shared lazy list item that adds an extra-small horizontal spacer.
 */
public object `ComposableSingletons$VenueSearchFilterListDescriptorKt` {
  /**
   * The LazyItemScope receiver limits this to use as a lazy list item. It is X_SMALL_SPACE wide
   * and draws nothing.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
  }
}
