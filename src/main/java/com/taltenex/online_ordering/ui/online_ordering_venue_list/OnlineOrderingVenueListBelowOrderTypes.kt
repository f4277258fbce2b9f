/*
 * Constraint block that places an element below the order-types reference, spans the parent's
 * width and reaches the parent's bottom.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OnlineOrderingVenueListBelowOrderTypes(
  private val orderTypesRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(it: ConstrainScope) {
    // The margin is negative 16dp rather than a gap below the reference.
    it.top.linkTo(orderTypesRef.bottom, margin = (-16).dp)
    it.start.linkTo(it.parent.start)
    it.end.linkTo(it.parent.end)
    it.bottom.linkTo(it.parent.bottom)
    // The height stretches from the top link to the parent's bottom.
    it.height = Dimension.fillToConstraints
  }
}
