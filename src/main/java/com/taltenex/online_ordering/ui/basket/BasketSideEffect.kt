/*
 * These are the events the basket reducer emits next to a new state, used for navigation, dialogs
 * and opening a phone call.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.pattern.SideEffect

sealed class BasketSideEffect : SideEffect {
    object ShowFailedPaymentErrorDialog : BasketSideEffect()
    object ShowConfirmDeleteDialog : BasketSideEffect()
    /**
     * Carries no text; the reducer sets errorMessage or errorCode in state alongside
     * it.
     */
    object ShowErrorMessage : BasketSideEffect()
    /**
     * The reducer emits this after clearing isPreparingPayment, whereas PaymentSuccess with the
     * same orderId leaves state untouched.
     */
    data class NavigateToReceipt(val orderId: Int) : BasketSideEffect()
    object NavigateToSelectLocation : BasketSideEffect()
    object NavigateToVenueSearch : BasketSideEffect()
    data class PaymentSuccess(val orderId: Int) : BasketSideEffect()
    data class OnOpenCallIntent(val contactNumber: String) : BasketSideEffect()
    data class NavigateToTippingPage(val venueId: Int) : BasketSideEffect()
}
