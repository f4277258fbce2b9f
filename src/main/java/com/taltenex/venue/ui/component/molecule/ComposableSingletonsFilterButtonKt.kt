package com.taltenex.venue.ui.component.molecule

import androidx.compose.runtime.Composable
import com.taltenex.venue.R

/**
 * Holds the shared composable lambdas that render a "Delivery" [FilterButton] with and without an icon.
 */
public object `ComposableSingletons$FilterButtonKt` {
  /**
   * Passes the delivery icon. onClick is an empty lambda, so a tap does nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
    FilterButton(text = "Delivery", iconResId = R.drawable.ic_delivery, onClick = {})
  }

  /**
   * Leaves out iconResId, so FilterButton's default for it applies.
   */
  internal val lambda_2: @Composable () -> Unit = {
    FilterButton(text = "Delivery", onClick = {})
  }
}
