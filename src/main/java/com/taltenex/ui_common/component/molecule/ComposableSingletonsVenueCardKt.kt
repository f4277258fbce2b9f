/*
 * Holds one composable lambda that draws a VenueCard from a VenueListModel filled with fixed
 * sample values.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object ComposableSingletonsVenueCardKt {
  /**
   * Both callbacks are empty lambdas, so neither onClick nor onActivateClick runs any code here.
   */
  val `lambda-1`: @Composable() () -> Unit = {
    VenueCard(
      model = VenueModel.VenueListModel(
      venueDrawable = -1,
      venueLogo = -1,
      venueTitle = "Copper Kettle Roasters",
      venueType = "Cafe",
      isTapAccess = true,
      venueDiscount = "",
      venueCode = "",
      venueDistance = "12 km",
    ),
      onClick = {
      },
      onActivateClick = {
      },
    )
  }
}
