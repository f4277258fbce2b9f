/*
 * Constraint block that pins an element to the parent's bottom edge and centres it horizontally
 * between the parent's start and end.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.constraintlayout.compose.ConstrainScope

internal object OnlineOrderingVenueListBottomAnchor : Function1<ConstrainScope, Unit> {
  override fun invoke(it: ConstrainScope) {
    it.bottom.linkTo(it.parent.bottom)
    it.start.linkTo(it.parent.start)
    it.end.linkTo(it.parent.end)
  }
}
