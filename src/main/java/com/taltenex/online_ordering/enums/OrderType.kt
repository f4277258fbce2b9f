/*
 * Maps the integer delivery-method codes to order types; fromInt throws NoSuchElementException
 * when no constant has the given code.
 */
package com.taltenex.online_ordering.enums

enum class OrderType(val deliveryMethod: Int) {
    Delivery(0), PickUp(1);

    companion object {
        fun fromInt(deliveryMethod: Int) = values().first { it.deliveryMethod == deliveryMethod }
    }
}
