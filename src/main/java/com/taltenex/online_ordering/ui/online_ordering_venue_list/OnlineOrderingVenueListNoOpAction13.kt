/*
 * Zero-argument placeholder action that does nothing when it is invoked.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

internal object OnlineOrderingVenueListNoOpAction13 : Function0<Unit> {
  override fun invoke() {}
}
