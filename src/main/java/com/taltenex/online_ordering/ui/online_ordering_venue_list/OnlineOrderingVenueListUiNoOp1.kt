/*
 * Singleton no-argument callback that returns Unit and does nothing else.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

internal object OnlineOrderingVenueListUiNoOp1 : Function0<Unit> {
  override fun invoke() {}
}
