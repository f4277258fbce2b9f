/*
 * Holds one online order as an immutable value: its charges, line items, delivery address, driver,
 * customer contact details and status fields, with no logic of its own.
 */
package com.taltenex.domain.model.online_ordering

import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.model.OnlineOrderingDriver

/**
 * Equality, hashCode and copy use every constructor property. None is nullable or has a default,
 * so each value must be supplied when an instance is built.
 */
data class OnlineOrderingUserOrder(
    val delivery: Double,

    val deliveryAddress: OnlineOrderingAddress,

    val items: List<OnlineOrderingOrderItem>,

    val deliveryEta: String,

    val pickupEta: String,

    val deliveryPartner: String,

    val discount: Double,

    val orderId: Int,

    val orderNote: String,

    val orderType: Int,

    val orderUtimestamp: String,

    val promoCode: String,

    val serviceCharge: Double,

    val status: OnlineOrderingOrderStatus,

    val statusDelivery: String,

    val statusOrder: String,

    val subTotal: Double,

    val smallOrderFee: Double,

    val tip: Double,

    val tax: Double,

    val total: Double,

    val totalItems: Int,

    val trackingId: String,

    val userContactNumber: String,

    val userEmail: String,

    val userName: String,

    val venueId: Int,

    val stampCount: Int,

    val trackingUrl: String,

    val driver: OnlineOrderingDriver,
    val driverInstruction: String,
    val appShowingEta: String,
    )
