/*
 * Accepts an OrderType and ignores it, so invoking this singleton changes no state.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.enums.OrderType

internal object OnlineOrderingUserPreferencesHeaderOrderType : Function1<OrderType, Unit> {
  override fun invoke(it: OrderType) {}
}
