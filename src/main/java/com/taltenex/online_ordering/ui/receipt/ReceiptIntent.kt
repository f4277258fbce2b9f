/*
 * Defines the closed set of inputs the receipt screen accepts: a load carrying an order id and a
 * new-order flag, a new-order marker, four button clicks and a pending-orders refresh.
 */
package com.taltenex.online_ordering.ui.receipt

import com.taltenex.base.pattern.Intent

sealed class ReceiptIntent : Intent {

    data class Init(val orderId: Int, val isNewOrder: Boolean) : ReceiptIntent()

    data class IsNewOrder(val orderId: Int) : ReceiptIntent()

    object OnCallDriverClicked : ReceiptIntent()

    object OnVenueCallClicked : ReceiptIntent()

    object OnBackClicked : ReceiptIntent()

    object OnEstimateButtonClicked : ReceiptIntent()

    object UpdatePendingOrders : ReceiptIntent()
}
