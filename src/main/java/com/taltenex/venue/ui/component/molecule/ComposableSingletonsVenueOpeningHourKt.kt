package com.taltenex.venue.ui.component.molecule

import androidx.compose.runtime.Composable
import com.taltenex.venue.R

/**
 * Holds the shared composable lambda that renders a Monday [VenueOpeningHour].
 */
public object `ComposableSingletons$VenueOpeningHourKt` {
  /**
   * The day is a string resource id, while the hours are one preformatted text range.
   */
  internal val lambda_1: @Composable () -> Unit = {
    VenueOpeningHour(model = VenueOpeningHoursModel(R.string.monday, "09:00 - 19:00"))
  }
}
