/*
 * Builds a user order entity from an order response in one call. The three injected mappers
 * convert the delivery address, every item and the driver, and each item in turn converts its own
 * modifiers. All other fields, including money totals, statuses, ETAs and tracking data, are
 * copied unchanged. Nothing is summed or checked here, so total, subTotal, tax and totalItems keep
 * the response's values even if they disagree with the items.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.UserOrderEntity
import com.taltenex.datasource.remote.online_ordering.response.OrderResponse
import javax.inject.Inject

/**
 * Each injected mapper converts one nested part of the order: the address, the items or the
 * driver.
 */
class OrderResponseMapper @Inject constructor(
    private val addressResponseMapper: AddressResponseMapper,
    private val orderItemResponseMapper: OrderItemResponseMapper,
    private val orderDriverResponseMapper: OrderDriverResponseMapper
) {

    /**
     * Items keep their response order and count. For example, an order with two items holding one
     * and three modifiers maps to two item entities with one and three modifier entities.
     */
    operator fun invoke(orderResponse: OrderResponse) =
        UserOrderEntity(
            delivery = orderResponse.delivery,
            deliveryAddress = addressResponseMapper(orderResponse.deliveryAddress),
            items = orderResponse.items.map { orderItemResponseMapper(it) },
            deliveryEta = orderResponse.deliveryEta,
            pickupEta = orderResponse.pickupEta,
            deliveryPartner = orderResponse.deliveryPartner,
            discount = orderResponse.discount,
            orderId = orderResponse.orderId,
            orderNote = orderResponse.orderNote,
            orderType = orderResponse.orderType,
            orderUtimestamp = orderResponse.orderUtimestamp,
            promoCode = orderResponse.promoCode,
            serviceCharge = orderResponse.serviceCharge,
            smallOrderFee = orderResponse.smallOrderFee,
            status = orderResponse.status,
            statusDelivery = orderResponse.statusDelivery,
            statusOrder = orderResponse.statusOrder,
            subTotal = orderResponse.subTotal,
            tax = orderResponse.tax,
            total = orderResponse.total,
            totalItems = orderResponse.totalItems,
            trackingId = orderResponse.trackingId,
            userContactNumber = orderResponse.userContactNumber,
            userEmail = orderResponse.userEmail,
            userName = orderResponse.userName,
            venueId = orderResponse.venueId,
            stampCount = orderResponse.stampCount,
            trackingUrl = orderResponse.trackingUrl,
            driver = orderDriverResponseMapper(orderResponse.driver),
            driverInstruction = orderResponse.driverInstruction,
            appShowingEta = orderResponse.appShowingEta,
            tip = orderResponse.tip
        )
}
