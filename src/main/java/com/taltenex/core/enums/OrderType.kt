/*
 * Maps order kinds to Int codes and back; toOrderType turns an unknown code, such as 7, into
 * DELIVERY instead of failing.
 */
package com.taltenex.core.enums

enum class OrderType(val value: Int) {
    DELIVERY(0),
    PICKUP(1)
}

fun Int.toOrderType() : OrderType {
    return OrderType.values().find { it.value == this } ?: OrderType.DELIVERY
}
