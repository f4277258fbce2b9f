/*
 * Composable Modifier extension lambda that appends animateContentSize, so changes in the
 * element's size animate instead of jumping.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.animation.animateContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val OnlineOrderingVenueListAnimateContentSize: @Composable Modifier.() -> Modifier = {
  animateContentSize()
}
