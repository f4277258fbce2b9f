/*
 * No-argument function object that returns Unit and performs no work.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

internal object OnlineOrderingVenueListNoOpAction15 : Function0<Unit> {
  override fun invoke() {}
}
