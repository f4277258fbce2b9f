/*
 * Converts order records between the data-layer UserOrderEntity and the cached CachedUserOrders
 * row, copying the named fields one to one in both directions. Neither method changes, checks or
 * computes a value, so a round trip through both returns the same value for every field listed.
 * Both lists must be kept in step: a field added to one method but not the other is lost on that
 * leg of the trip.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.entity.online_ordering.CachedUserOrders
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.entity.online_ordering.UserOrderEntity
import javax.inject.Inject

/**
 * Needs no dependencies and keeps no state, so the injected instance can be shared by any caller
 * that stores or reads orders.
 */
class CachedUserOrdersMapper @Inject constructor() :
    BiMapper<UserOrderEntity, CachedUserOrders> {
    /**
     * Builds the cache row for writing to the database by passing each listed entity field
     * straight through.
     */
    override fun mapFromEntity(type: UserOrderEntity): CachedUserOrders {
        // Named arguments are used, so a field is matched by its name and not by its position in
        // the constructor.
        return CachedUserOrders(
            orderId = type.orderId,
            delivery = type.delivery,
            deliveryEta = type.deliveryEta,
            pickupEta = type.pickupEta,
            items = type.items,
            deliveryAddress = type.deliveryAddress,
            driver = type.driver,
            deliveryPartner = type.deliveryPartner,
            discount = type.discount,
            orderNote = type.orderNote,
            orderType = type.orderType,
            orderUtimestamp = type.orderUtimestamp,
            promoCode = type.promoCode,
            serviceCharge = type.serviceCharge,
            status = type.status,
            statusDelivery = type.statusDelivery,
            statusOrder = type.statusOrder,
            subTotal = type.subTotal,
            tax = type.tax,
            total = type.total,
            totalItems = type.totalItems,
            trackingId = type.trackingId,
            userContactNumber = type.userContactNumber,
            userEmail = type.userEmail,
            userName = type.userName,
            venueId = type.venueId,
            stampCount = type.stampCount,
            trackingUrl = type.trackingUrl,
            smallOrderFee = type.smallOrderFee,
            driverInstruction = type.driverInstruction,
            appShowingEta = type.appShowingEta,
            tip = type.tip,
        )
    }

    /**
     * Rebuilds the entity from a stored row and copies the same fields as mapFromEntity.
     */
    override fun mapToEntity(type: CachedUserOrders): UserOrderEntity {
        // The driver and deliveryPartner fields sit further down the list than in mapFromEntity,
        // but with named arguments the order has no effect on the result.
        return UserOrderEntity(
            orderId = type.orderId,
            delivery = type.delivery,
            deliveryEta = type.deliveryEta,
            pickupEta = type.pickupEta,
            items = type.items,
            deliveryAddress = type.deliveryAddress,
            discount = type.discount,
            orderNote = type.orderNote,
            orderType = type.orderType,
            orderUtimestamp = type.orderUtimestamp,
            promoCode = type.promoCode,
            serviceCharge = type.serviceCharge,
            status = type.status,
            statusDelivery = type.statusDelivery,
            statusOrder = type.statusOrder,
            subTotal = type.subTotal,
            tax = type.tax,
            total = type.total,
            totalItems = type.totalItems,
            trackingId = type.trackingId,
            userContactNumber = type.userContactNumber,
            userEmail = type.userEmail,
            userName = type.userName,
            venueId = type.venueId,
            stampCount = type.stampCount,
            trackingUrl = type.trackingUrl,
            driver = type.driver,
            deliveryPartner = type.deliveryPartner,
            smallOrderFee = type.smallOrderFee,
            driverInstruction = type.driverInstruction,
            appShowingEta = type.appShowingEta,
            tip = type.tip,
        )
    }
}
