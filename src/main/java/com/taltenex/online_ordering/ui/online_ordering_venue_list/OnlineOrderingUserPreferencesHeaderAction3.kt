/*
 * Singleton no-argument function with an empty body, so calls have no effect.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

internal object OnlineOrderingUserPreferencesHeaderAction3 : Function0<Unit> {
  override fun invoke() {}
}
