/*
 * Singleton callback with an empty invoke, so calling it has no effect.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

internal object OnlineOrderingVenueListNoOpAction14 : Function0<Unit> {
  override fun invoke() {}
}
