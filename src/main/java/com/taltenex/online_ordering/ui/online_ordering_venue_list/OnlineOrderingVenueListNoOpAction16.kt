/*
 * Zero-argument action whose invoke body is empty, so calls are ignored.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

internal object OnlineOrderingVenueListNoOpAction16 : Function0<Unit> {
  override fun invoke() {}
}
