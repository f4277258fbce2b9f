/*
 * Gives each order type a string resource for its label and a drawable resource for its icon. Both
 * `when` blocks have no else branch, so a new OrderType constant will not compile until it is
 * added to each.
 */
package com.taltenex.online_ordering.enums

import com.taltenex.online_ordering.R

val OrderType.label: Int
    get() = when (this) {
        OrderType.Delivery -> R.string.setup_delivery
        OrderType.PickUp -> R.string.setup_pick_up
    }

val OrderType.imageRes: Int
    get() = when (this) {
        OrderType.Delivery -> R.drawable.ic_delivery_type
        OrderType.PickUp -> R.drawable.ic_pickup_type
    }
