/*
 * Constraint block that anchors an element below the order-types reference, centred across the
 * parent; with no bottom link, its height comes from its own measurement.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OnlineOrderingVenueListBelowOrderTypesPadded(
  private val orderTypesRef: ConstrainedLayoutReference,
  private val topPadding: Float,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(it: ConstrainScope) {
    // topPadding is negated, so a value of 12 gives a margin of -12dp.
    it.top.linkTo(orderTypesRef.bottom, margin = (-topPadding).dp)
    it.start.linkTo(it.parent.start)
    it.end.linkTo(it.parent.end)
  }
}
