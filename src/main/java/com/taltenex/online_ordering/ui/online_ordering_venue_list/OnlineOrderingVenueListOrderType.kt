/*
 * Ignores the OrderType passed in, so invoking this object has no effect.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.online_ordering.enums.OrderType

internal object OnlineOrderingVenueListOrderType : Function1<OrderType, Unit> {
  override fun invoke(it: OrderType) {}
}
