/*
 * Holds one user order as a single Room row in the cached_user_orders table, keyed by the order id
 * and typed as a CacheEntity for the cache layer. Money and fee amounts are stored as doubles, and
 * timestamps and ETAs as plain strings.
 */
package com.taltenex.cache.database.entity.online_ordering

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.taltenex.cache.database.dao.CacheEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingDriverEntity
import com.taltenex.data.entity.online_ordering.OrderItemEntity

/**
 * Room can persist the items list and the address and driver objects only through type converters
 * on the database. Because orderId is the primary key, a second insert with the same id meets the
 * DAO's conflict strategy instead of adding a row.
 */
@Entity(tableName = "cached_user_orders")
data class CachedUserOrders (
        @PrimaryKey val orderId: Int,
        val delivery: Double,
        val deliveryEta: String,
        val pickupEta: String,
        val items: List<OrderItemEntity>,
        val deliveryAddress: OnlineOrderingAddressEntity,
        val driver: OnlineOrderingDriverEntity,
        val deliveryPartner: String,
        val discount: Double,
        val orderNote: String,
        val orderType: Int,
        val orderUtimestamp: String,
        val promoCode: String,
        val serviceCharge: Double,
        val status: String,
        val statusDelivery: String,
        val statusOrder: String,
        val subTotal: Double,
        val smallOrderFee: Double,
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
        val driverInstruction: String,
        val appShowingEta: String,
        val tip: Double
) : CacheEntity
