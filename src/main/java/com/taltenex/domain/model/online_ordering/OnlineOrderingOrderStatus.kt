/*
 * Lists order statuses as singleton subclasses, each carrying a display message.
 */
package com.taltenex.domain.model.online_ordering

/**
 * Sealed, so a when over these objects can be exhaustive without an else branch.
 */
sealed class OnlineOrderingOrderStatus(val message: String) {
    object Pending : OnlineOrderingOrderStatus("pending")
    object Accepted : OnlineOrderingOrderStatus("accepted")
    object Rejected : OnlineOrderingOrderStatus("rejected")
    object Preparing : OnlineOrderingOrderStatus("preparing")
    /**
     * Shares its message with OnTheWayDeliver, so only the object itself, not message, tells the
     * two apart.
     */
    object OnTheWayPost : OnlineOrderingOrderStatus("on the way")
    object OnTheWayDeliver : OnlineOrderingOrderStatus("on the way")
    object Delivered : OnlineOrderingOrderStatus("delivered")
    object PickedUp : OnlineOrderingOrderStatus("picked up")
    object ReadyToPickup : OnlineOrderingOrderStatus("ready to pickup")
    object ReadyToDeliver : OnlineOrderingOrderStatus("ready to pickup delivery")
    object Cancelled : OnlineOrderingOrderStatus("cancelled")
}
