/*
 * Builds the domain view of a user's online order from its data-layer entity. Most fields are
 * copied straight across. The delivery address, the driver and each order item go through their
 * own injected mappers. A single status value is derived from the raw status text combined with
 * the numeric order type, and the rules for reading that text live only in getOrderStatus.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.UserOrderEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.data.mapper.OnlineOrderingAddressMapper
import com.taltenex.data.mapper.OnlineOrderingDriverMapper
import com.taltenex.data.mapper.OnlineOrderingOrderItemMapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingOrderStatus
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder

import javax.inject.Inject

class UserOrdersMapper @Inject constructor(
  private val onlineOrderingAddressMapper: OnlineOrderingAddressMapper,
  private val onlineOrderingDriverMapper: OnlineOrderingDriverMapper,
  private val onlineOrderingOrderItemMapper: OnlineOrderingOrderItemMapper
) : Mapper<UserOrderEntity, OnlineOrderingUserOrder> {
  /**
   * Address, items, driver and status are converted; all other fields are copied unchanged.
   */
  override fun invoke(type: UserOrderEntity): OnlineOrderingUserOrder = OnlineOrderingUserOrder(
    delivery = type.delivery,
    smallOrderFee = type.smallOrderFee,
    deliveryAddress = onlineOrderingAddressMapper.mapFromEntity(type.deliveryAddress),
    items = type.items.map { onlineOrderingOrderItemMapper.mapFromEntity(it) },
    deliveryEta = type.deliveryEta,
    pickupEta = type.pickupEta,
    deliveryPartner = type.deliveryPartner,
    discount = type.discount,
    orderId = type.orderId,
    orderNote = type.orderNote,
    orderType = type.orderType,
    orderUtimestamp = type.orderUtimestamp,
    promoCode = type.promoCode,
    serviceCharge = type.serviceCharge,
    status = getOrderStatus(type.status, type.orderType),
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
    driver = onlineOrderingDriverMapper.mapFromEntity(type.driver),
    driverInstruction = type.driverInstruction,
    appShowingEta = type.appShowingEta,
    tip = type.tip
  )

  /**
   * The order type decides which outcome the fulfilment statuses get: 0, 1 and 2 give different
   * results for the same text, as the arms below show. A null status matches no arm and falls
   * through to Pending.
   */
  private fun getOrderStatus(status: String?, type: Int): OnlineOrderingOrderStatus {

    // Arms are tried from top to bottom and the first match wins. For example, ("collected", 0)
    // skips the earlier arms and yields OnTheWayDeliver, while ("collected", 2), ("on_the_way", 1)
    // and ("ready_to_collect", 2) match nothing and fall through to Pending.
    return when {
      status == "accepted" -> OnlineOrderingOrderStatus.Accepted
      status == "pending" -> OnlineOrderingOrderStatus.Pending
      status == "preparing" -> OnlineOrderingOrderStatus.Preparing
      status == "on_the_way" && type == 0 -> OnlineOrderingOrderStatus.OnTheWayDeliver
      status == "ready_to_collect" && type == 1 -> OnlineOrderingOrderStatus.ReadyToPickup
      status == "ready_to_collect" && type == 0 -> OnlineOrderingOrderStatus.ReadyToDeliver
      status == "on_the_way" && type == 2 -> OnlineOrderingOrderStatus.OnTheWayPost
      // For type 0, a collected order reports the same status as one on the way, so both texts map
      // to OnTheWayDeliver.
      status == "collected" && type == 0 -> OnlineOrderingOrderStatus.OnTheWayDeliver
      status == "collected" && type == 1 -> OnlineOrderingOrderStatus.PickedUp
      status == "delivered" -> OnlineOrderingOrderStatus.Delivered
      status == "rejected" -> OnlineOrderingOrderStatus.Rejected
      status == "cancelled" -> OnlineOrderingOrderStatus.Cancelled
      else -> OnlineOrderingOrderStatus.Pending
    }
  }

}
