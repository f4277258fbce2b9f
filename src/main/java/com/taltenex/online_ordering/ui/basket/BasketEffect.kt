/*
 * Defines the closed set of effects for the basket screen, each an object when it carries no data
 * or a data class holding its payload. Because the class is sealed, a `when` over BasketEffect can
 * be exhaustive without an else branch.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.pattern.Effect
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.molecule.BasketItem
import com.taltenex.online_ordering.ui.component.organism.SelectedLocation
import com.taltenex.online_ordering.ui.receipt.ReceiptViewState
import com.taltenex.ui_common.component.molecule.CurrencyType

sealed class BasketEffect : Effect {

    /**
     * Inside this class body, unqualified `Nothing` names this object rather than Kotlin's Nothing
     * type.
     */
    object Nothing : BasketEffect()
    object NoAddressSelected : BasketEffect()
    /**
     * Both failure variants allow a null message, so handlers must cover the case where no message
     * is supplied.
     */
    data class OnRequestFailed(val message: String?) : BasketEffect()
    /**
     * Carries an Int instead of text, unlike OnRequestFailed.
     */
    data class OnRequestFailedResourceProvided(val message: Int?) : BasketEffect()
    object NavigateToVenueSearch : BasketEffect()
    object NavigateToSelectLocation : BasketEffect()
    data class OnOrderNoteChanged(val note: String) : BasketEffect()
    data class OnOpenCallIntentClicked(val contactNumber: String) : BasketEffect()
    object OnRewardDeleted : BasketEffect()
    data class UpdatePromoCode(val promoCode: String) : BasketEffect()
    data class OnClearClicked(val position: Int) : BasketEffect()
    data class NavigateToTippingPage(val venueId: Int) : BasketEffect()
    data class DisplayTipping(val display: Boolean): BasketEffect()
    object SelectedAddressTooFar : BasketEffect()
    /**
     * The amount and the doesTipping flag are separate fields, so a tip amount can be present
     * while doesTipping is false.
     */
    data class UpdateTippingAmount(
        val amount: Double,
        val doesTipping: Boolean
    ) : BasketEffect()

    object CancelPayment : BasketEffect()
    object FailedPayment : BasketEffect()
    data class PaymentSuccess(val orderId: Int) : BasketEffect()
    data class NavigateToReceipt(val orderId: Int) : BasketEffect()
    /**
     * As a data class, two Invoice values are equal only when every one of these fields matches,
     * the basket items included.
     */
    data class Invoice(
        val venueId: Int,
        val subTotalPrice: Double,
        val servicePrice: Double,
        val deliveryPrice: Double,
        val discountPrice: Double,
        val smallOrderFee: Double,
        val totalPrice: Double,
        val earnedStampsCount: Int,
        val remainingAmountToNextStamp: Double,
        val estimatedTime: String,
        val basketItems: List<BasketItem>,
        val currency: CurrencyType,
        val selectedLocation: SelectedLocation,
        val venueContactInformation: ReceiptViewState.VenueContactInformation,
        val orderType: OrderType,
        val tip: Double,
        val rewardId: Int,
        val rewardDescription: String
    ) : BasketEffect()
}
