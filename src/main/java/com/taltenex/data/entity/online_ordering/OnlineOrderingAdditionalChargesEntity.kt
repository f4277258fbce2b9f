/*
 * Groups two Double charges, one for service and one for delivery, into one immutable value.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingAdditionalChargesEntity(
    val servicePrice: Double,
    val deliveryPrice: Double,
)
