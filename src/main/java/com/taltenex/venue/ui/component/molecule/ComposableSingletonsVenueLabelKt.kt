package com.taltenex.venue.ui.component.molecule

import androidx.compose.runtime.Composable
import com.taltenex.venue.R

/**
 * Holds the shared composable lambdas that render a "Delivery" [VenueLabel] with and without an icon.
 */
public object `ComposableSingletons$VenueLabelKt` {
  /**
   * Held once in an object, so every caller shares this one lambda instance.
   */
  internal val lambda_1: @Composable () -> Unit = {
    VenueLabel(text = "Delivery", iconResId = R.drawable.ic_delivery)
  }

  /**
   * Leaves out iconResId, so VenueLabel's default for it applies.
   */
  internal val lambda_2: @Composable () -> Unit = {
    VenueLabel(text = "Delivery")
  }
}
