/*
 * Holds one user's online order as an immutable value, bundling money amounts, delivery address,
 * line items, timing estimates, status strings, contact details, tracking data and the assigned
 * driver.
 */
package com.taltenex.data.entity.online_ordering

/**
 * Every property is non-null and has no default, so construction must supply all of them; equality
 * and copy() cover every field.
 */
data class UserOrderEntity(

    val delivery: Double,
    val deliveryAddress: OnlineOrderingAddressEntity,
    val items: List<OrderItemEntity>,
    val deliveryEta: String,
    val pickupEta: String,
    val deliveryPartner: String,
    val discount: Double,
    val tip: Double,
    val orderId: Int,
    val orderNote:String,
    val orderType: Int,
    val orderUtimestamp: String,
    val promoCode: String,
    val serviceCharge: Double,
    val smallOrderFee:Double,
    val status:String,
    val statusDelivery:String,
    val statusOrder:String,
    val subTotal:Double,
    val tax:Double,
    val total:Double,
    val totalItems:Int,
    val trackingId:String,
    val userContactNumber:String,
    val userEmail:String,
    val userName:String,
    val venueId:Int,
    val stampCount:Int,
    val trackingUrl :String,
    val driver:OnlineOrderingDriverEntity,
    val driverInstruction:String,
    val appShowingEta:String


)
