/*
 * Turns basket effects into the next immutable view state plus an optional side effect, and
 * separately marks state as loading as soon as a user intent arrives. The two entry points share
 * the isLoading and isPreparingPayment flags: onLoading raises them for an intent, and an effect
 * passed through reduce later lowers them when a result, failure or navigation comes back. Every
 * branch builds new state with copy, so fields a branch does not name keep their previous values.
 * Side effects carry navigation, dialog and phone-call requests, kept apart from the state the
 * screen renders.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.base.pattern.LoadingReducer
import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.online_ordering.ui.component.organism.AddressTooFar
import com.taltenex.online_ordering.ui.component.organism.NoAddressSelected

/**
 * For example, OnPlusClicked goes through onLoading and sets isLoading true; an Invoice with three
 * items then sets basketItemsCount to 3 and isLoading to false. UpdateTippingAmount raises
 * isLoading from the effect side, so it stays true until another effect such as Invoice or a
 * request failure clears it. NavigateToTipSection is the one intent that lowers isLoading in
 * onLoading. The two failure effects write different fields, errorMessage or errorCode, and
 * neither clears the other, so a value from an earlier failure stays in state. OnClearClicked
 * keeps the item position in state while confirmation is asked.
 */
class BasketReducer : Reducer<BasketViewState, BasketEffect, BasketSideEffect>(),
    LoadingReducer<BasketViewState, BasketSideEffect, BasketIntent> {

    /**
     * Maps each effect to the next state plus at most one side effect. Invoice replaces the whole
     * priced basket at once. It takes basketItemsCount from basketItems.size so the count cannot
     * drift from the items. It ends isLoading but leaves isPreparingPayment untouched. Only the two
     * address effects write a marker object into selectedAddress instead of a real location.
     */
    override suspend fun reduce(
        state: BasketViewState,
        effect: BasketEffect
    ): ReduceResult<BasketViewState, BasketSideEffect> = when (effect) {
        is BasketEffect.Invoice -> ReduceResult(
            state.copy(
                subTotalPrice = effect.subTotalPrice,
                servicePrice = effect.servicePrice,
                deliveryPrice = effect.deliveryPrice,
                discountPrice = effect.discountPrice,
                totalPrice = effect.totalPrice,
                smallOrderFee = effect.smallOrderFee,
                earnedStampsCount = effect.earnedStampsCount,
                remainingAmountToNextStamp = effect.remainingAmountToNextStamp,
                estimatedTime = effect.estimatedTime,
                basketItems = effect.basketItems,
                currency = effect.currency,
                selectedAddress = effect.selectedLocation,
                basketItemsCount = effect.basketItems.size,
                venueContactInformation = effect.venueContactInformation,
                orderType = effect.orderType,
                tip = effect.tip,
                isLoading = false,
                venueId = effect.venueId,
                rewardId = effect.rewardId,
                rewardDescription = effect.rewardDescription,
            )
        )
        is BasketEffect.DisplayTipping -> ReduceResult(
            state.copy(
                displayTipAmount = effect.display
            )
        )
        is BasketEffect.NoAddressSelected -> ReduceResult(
            state.copy(
                selectedAddress = NoAddressSelected
            )
        )
        is BasketEffect.SelectedAddressTooFar -> ReduceResult(
            state.copy(
                selectedAddress = AddressTooFar
            )
        )
        is BasketEffect.NavigateToTippingPage -> ReduceResult(
            state.copy(isPreparingPayment = false, isLoading = false),
            BasketSideEffect.NavigateToTippingPage(venueId = effect.venueId)
        )
        is BasketEffect.UpdatePromoCode -> ReduceResult(
            state.copy(
                promoCode = effect.promoCode
            )
        )
        is BasketEffect.OnClearClicked -> ReduceResult(
            state.copy(
                basketItemPositionToDelete = effect.position
            ),
            BasketSideEffect.ShowConfirmDeleteDialog
        )
        is BasketEffect.OnOrderNoteChanged -> ReduceResult(
            state.copy(orderNote = effect.note)
        )
        is BasketEffect.OnOpenCallIntentClicked -> ReduceResult(
            state,
            BasketSideEffect.OnOpenCallIntent(effect.contactNumber)
        )
        is BasketEffect.PaymentSuccess -> ReduceResult(
            state,
            BasketSideEffect.PaymentSuccess(effect.orderId)
        )
        is BasketEffect.FailedPayment -> ReduceResult(
            state.copy(isPreparingPayment = false),
            BasketSideEffect.ShowFailedPaymentErrorDialog
        )
        is BasketEffect.Nothing -> ReduceResult(state)
        is BasketEffect.NavigateToReceipt -> ReduceResult(
            state.copy(isPreparingPayment = false),
            BasketSideEffect.NavigateToReceipt(effect.orderId)
        )
        is BasketEffect.NavigateToSelectLocation -> ReduceResult(
            state.copy(isLoading = false),
            BasketSideEffect.NavigateToSelectLocation
        )
        is BasketEffect.UpdateTippingAmount -> ReduceResult(
            state.copy(doesTipping = effect.doesTipping, isLoading = true)
        )
        is BasketEffect.NavigateToVenueSearch -> ReduceResult(
            state,
            BasketSideEffect.NavigateToVenueSearch
        )
        is BasketEffect.OnRequestFailed -> ReduceResult(
            state.copy(
                errorMessage = effect.message,
                isLoading = false
            ),
            BasketSideEffect.ShowErrorMessage
        )
        is BasketEffect.OnRewardDeleted -> TODO()
        is BasketEffect.CancelPayment -> ReduceResult(
            state.copy(isPreparingPayment = false)
        )
        is BasketEffect.OnRequestFailedResourceProvided -> ReduceResult(
            state.copy(
                errorCode = effect.message,
                isLoading = false
            ),
            BasketSideEffect.ShowErrorMessage
        )
    }

    /**
     * Sets loading flags as soon as an intent arrives, before its work finishes. OnPayClicked sets
     * isPreparingPayment, which FailedPayment, CancelPayment, NavigateToReceipt and
     * NavigateToTippingPage clear; PaymentSuccess keeps it set. PrepareOrder, promo-code and item
     * edits set isLoading, which Invoice, NavigateToTippingPage, NavigateToSelectLocation and the
     * two request-failed effects clear. Any other intent leaves state unchanged.
     */
    override suspend fun onLoading(
        state: BasketViewState,
        intent: BasketIntent
    ): ReduceResult<BasketViewState, BasketSideEffect> = when (intent) {
        is BasketIntent.OnPayClicked -> ReduceResult(
            state.copy(isPreparingPayment = true)
        )
        is BasketIntent.OnAddPromoCodeClicked -> ReduceResult(
            state.copy(isLoading = true)
        )
        is BasketIntent.NavigateToTipSection -> ReduceResult(
            state.copy(isLoading = false)
        )
        is BasketIntent.OnPlusClicked, is BasketIntent.OnMinusClicked
        , is BasketIntent.OnClearItemConfirmed, is BasketIntent.PrepareOrder -> ReduceResult(
            state.copy(isLoading = true)
        )
        else -> ReduceResult(state)
    }

}
