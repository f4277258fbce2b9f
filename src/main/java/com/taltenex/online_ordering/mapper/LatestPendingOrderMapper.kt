/*
 * Builds the UI summary of a user's pending order from the domain order. It copies the order's
 * values across and turns the domain status into the receipt screen's OrderStatus.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingOrderStatus
import com.taltenex.domain.model.online_ordering.OnlineOrderingUserOrder
import com.taltenex.online_ordering.ui.component.organism.PendingOrder
import com.taltenex.online_ordering.ui.receipt.OrderStatus
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class LatestPendingOrderMapper @Inject constructor() :
    Mapper<OnlineOrderingUserOrder, PendingOrder> {

    /**
     * The arguments are positional, so their order must match the order of PendingOrder's
     * constructor parameters.
     */
    override fun mapToUi(type: OnlineOrderingUserOrder): PendingOrder = PendingOrder(
        type.orderId,
        type.stampCount,
        type.total,
        getOrderStatus(type.status),
        type.delivery,
        type.serviceCharge
    )

    /**
     * This when is used as an expression and has no else branch, so it must cover every status. A
     * new domain status will not compile until it gets its own branch here.
     */
    private fun getOrderStatus(status: OnlineOrderingOrderStatus): OrderStatus {
        return when (status) {
            OnlineOrderingOrderStatus.Accepted -> OrderStatus.Accepted
            OnlineOrderingOrderStatus.Pending -> OrderStatus.Pending
            OnlineOrderingOrderStatus.OnTheWayDeliver -> OrderStatus.OnTheWayDeliver
            OnlineOrderingOrderStatus.OnTheWayPost -> OrderStatus.OnTheWayPost
            // The two sides spell this status differently: ReadyToPickup in the domain and
            // ReadyToPickUp in the UI.
            OnlineOrderingOrderStatus.ReadyToPickup -> OrderStatus.ReadyToPickUp
            OnlineOrderingOrderStatus.PickedUp -> OrderStatus.PickedUp
            OnlineOrderingOrderStatus.Delivered -> OrderStatus.Delivered
            OnlineOrderingOrderStatus.Rejected -> OrderStatus.Rejected
            OnlineOrderingOrderStatus.Cancelled -> OrderStatus.Cancelled
            OnlineOrderingOrderStatus.Preparing -> OrderStatus.Preparing
            OnlineOrderingOrderStatus.ReadyToDeliver -> OrderStatus.ReadyToDeliver
        }
    }
}
