/*
 * Zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

internal object OnlineOrderingUserPreferencesHeaderAction2 : Function0<Unit> {
  override fun invoke() {}
}
