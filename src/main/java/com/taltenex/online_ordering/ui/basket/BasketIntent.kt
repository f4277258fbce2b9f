/*
 * Defines the basket screen's actions as a sealed set of Intent subtypes, so a when over
 * BasketIntent can be checked for exhaustiveness. Data classes carry what each action needs, such
 * as a basket position, order note, promo code or order id, while the objects are payload-free
 * signals.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.pattern.Intent

sealed class BasketIntent : Intent {
    data class OnPlusClicked(val position: Int) : BasketIntent()
    data class OnMinusClicked(val position: Int) : BasketIntent()
    data class OnClearClicked(val position: Int) : BasketIntent()
    data class OnOrderNoteChanged(val note: String) : BasketIntent()
    /**
     * The failure message is nullable free text.
     */
    data class OnRequestFailed(val message: String?) : BasketIntent()
    data class DisplayTipping(val display: Boolean) : BasketIntent()
    data class SuccessfulPayment(val customerId: String, val orderId: Int) : BasketIntent()
    data class OnPromoCodeChanged(val promoCode: String) : BasketIntent()
    data class UpdateOrders(val orderId: Int) : BasketIntent()
    /**
     * Same failure signal as OnRequestFailed, but the message is a nullable Int rather than text.
     */
    data class OnRequestFailedResourceProvided(val message: Int?) : BasketIntent()

    object CancelPayment : BasketIntent()
    object OnAddPromoCodeClicked : BasketIntent()
    object OnDeleteRewardClicked : BasketIntent()
    object NavigateToTipSection : BasketIntent()
    object OnPayClicked : BasketIntent()
    object FailedPayment : BasketIntent()
    object OnClearItemConfirmed : BasketIntent()
    object OnChangeAddressClicked : BasketIntent()
    object OnUpdateTippingAmount : BasketIntent()
    object OnVenueCallClicked : BasketIntent()
    object SelectedAddressTooFar : BasketIntent()
    object NavigateToVenueSearch : BasketIntent()
    object NoAddressSelected : BasketIntent()
    object PrepareOrder : BasketIntent()
    object InitTippingAmount : BasketIntent()
}
