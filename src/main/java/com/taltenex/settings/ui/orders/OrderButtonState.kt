/*
 * Two order modes, each carrying a Boolean: delivery false, pickup true.
 */
package com.taltenex.settings.ui.orders

enum class OrderButtonState(val value: Boolean) {
    DELIVERY(false),
    PICKUP(true)
}
