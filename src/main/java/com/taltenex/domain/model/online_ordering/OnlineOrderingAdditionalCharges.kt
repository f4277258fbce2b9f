/*
 * Holds a service price and a delivery price, both as Doubles.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingAdditionalCharges(
    val servicePrice: Double,
    val deliveryPrice: Double
)
