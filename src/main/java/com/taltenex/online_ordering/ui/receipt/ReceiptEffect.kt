/*
 * Defines the receipt screen's effects as one closed set: argument-free objects for plain clicks,
 * and data classes that carry the values an action or a render of the receipt needs.
 */
package com.taltenex.online_ordering.ui.receipt

import com.taltenex.base.pattern.Effect
import com.taltenex.core.models.Location
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItem
import com.taltenex.ui_common.component.molecule.CurrencyType

/**
 * Being sealed, a `when` over these effects can list every subclass and need no else branch.
 */
sealed class ReceiptEffect : Effect {
    object OnTrackOrderClicked : ReceiptEffect()
    object OnBackClicked : ReceiptEffect()
    object OnBackToHomeClicked : ReceiptEffect()
    object OnContinueToOrderClicked : ReceiptEffect()
    data class OnDirectionOrderClicked(val location: Location) : ReceiptEffect()
    data class OnNavigateToStampPopUp(val orderId: Int) : ReceiptEffect()
    data class OnOpenCallIntentClicked(val contactNumber: String) : ReceiptEffect()
    /**
     * Holds everything shown on a receipt; the venue contact and delivery address may be null, and
     * the summary list can be left out, defaulting to empty.
     */
    data class InitOrder(
        val currency: CurrencyType,
        val orderStatus: OrderStatus,
        val orderNumber: String,
        val tip: Double,
        val stamps: Int,
        val venueContactInformation: ReceiptViewState.VenueContactInformation?,
        val deliverOrderAddress: ReceiptViewState.OrderTypeInformation?,
        val orderSummaryList: List<OrderSummaryItem> = emptyList(),
        val subTotalPrice: Double,
        val servicePrice: Double,
        val smallOrderFee: Double,
        val deliveryPrice: Double,
        val discountPrice: Double,
        val totalPrice: Double,
        val taxPrice: Double,
        val trackStatus: ReceiptTrackStatus,
        val orderNote: String,
        val driverInstruction: String,
        val trackingUrl: String
    ) : ReceiptEffect()

    data class SendFeedback(val orderId: Int) : ReceiptEffect()

    /**
     * Has no payload, unlike `InitOrder`, so it carries no order data.
     */
    object OrderNotFound : ReceiptEffect()
}
