/*
 * Wraps a callback and forwards each invocation to it without adding behaviour.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

internal class OnlineOrderingVenueListShowMorePressed(
  private val onShowMorePressed: Function0<Unit>,
) : Function0<Unit> {
  override fun invoke() {
    onShowMorePressed()
  }
}
