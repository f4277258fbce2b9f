/*
 * Zero-argument function object whose invoke has no body and no effect.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

internal object OnlineOrderingVenueListUiNoOp2 : Function0<Unit> {
  override fun invoke() {}
}
