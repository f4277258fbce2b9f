/*
 * Placement step for a custom layout: when invoked, it passes the placement scope and the captured
 * measurables to the measurer's performLayout, which positions them. The measurer and the list are
 * fixed at construction, so each placement pass reuses them.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class OnlineOrderingVenueListConstraintLayoutPlacement(
  private val measurer: Measurer,
  private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
  override fun invoke(placementScope: Placeable.PlacementScope) {
    measurer.performLayout(placementScope, measurables)
  }
}
