/*
 * Holds the immutable state of the order receipt screen: order status and number, venue and
 * delivery details, a price breakdown, the item summary and tracking data. The nested types group
 * venue contact and driver details, and each one works out whether to show a phone icon.
 */
package com.taltenex.online_ordering.ui.receipt

import com.taltenex.base.pattern.State
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItem
import com.taltenex.online_ordering.ui.component.organism.SelectedAddress
import com.taltenex.ui_common.component.molecule.CurrencyType

/**
 * Every field has a default, so an empty instance can be built first and then filled in field by
 * field with copy().
 */
data class ReceiptViewState(
    val orderStatus: OrderStatus = OrderStatus.Delivered,
    val orderNumber: String = "",
    val stamps: Int = 0,
    val venueContactInformation: VenueContactInformation? = null,
    val deliverOrderAddress: OrderTypeInformation? = null,

    val subTotalPrice: Double = 0.0,
    val servicePrice: Double = 0.0,
    val deliveryPrice: Double = 0.0,
    val smallOrderFee: Double = 0.0,
    val taxPrice: Double = 0.0,
    val venueId: Int = -1,
    val tip: Double = 0.0,
    val discountPrice: Double = 0.0,
    val totalPrice: Double = 0.0,
    val currency: CurrencyType = CurrencyType.NOTHING,
    val orderNote: String = "",
    val driverInstruction: String = "",
    val orderSummaryList: List<OrderSummaryItem> = emptyList(),
    val trackStatus: ReceiptTrackStatus = ReceiptTrackStatus.DeliveryFeedback,
    val trackingUrl: String = ""
) :
    State {

    /**
     * The driver details are nullable, so callers must handle a delivery that has no driver data.
     */
    data class OrderTypeInformation(
        val selectedLocation: SelectedAddress,
        val driverInstructions: String = "",
        val driverInformation: DriverInformation? = null,
    )

    data class DriverInformation(
        val imageUri: String,
        val name: String,
        val phoneNumber: String,
    ) {
        /**
         * Set once when the object is built; an empty number hides the icon, but a number made
         * only of spaces still shows it.
         */
        val displayPhoneIcon = phoneNumber.isNotEmpty()
    }

    data class VenueContactInformation(
        val venueImage: String,
        val venueName: String,
        val venueAddress: String,
        val phoneNumber: String,
    ) {
        /**
         * Uses the same rule as the driver: any non-empty phone number, even blank spaces, shows
         * the icon.
         */
        val displayPhoneIcon = phoneNumber.isNotEmpty()
    }

}
