/*
 * Maps each receipt effect to a ReduceResult. One effect, InitOrder, rewrites the order fields of
 * the view state and produces no side effect. Every other effect leaves the state as it is and
 * returns exactly one ReceiptSideEffect, which tells the screen to navigate, call, track, give
 * directions, send feedback or show a dialog. The reducer holds no state of its own, so the same
 * state and effect always give the same result.
 */
package com.taltenex.online_ordering.ui.receipt

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class ReceiptReducer :
        Reducer<ReceiptViewState, ReceiptEffect, ReceiptSideEffect>() {

    /**
     * The when below is used as a value and has no else branch, so it must cover every
     * ReceiptEffect subtype. A new effect will not compile until it gets a branch here.
     */
    override suspend fun reduce(
            state: ReceiptViewState,
            effect: ReceiptEffect
    ): ReduceResult<ReceiptViewState, ReceiptSideEffect> {
        return when (effect) {
            is ReceiptEffect.InitOrder -> {
                // State fields not listed keep their previous values.
                val newState = state.copy(
                        orderSummaryList = effect.orderSummaryList,
                        trackStatus = effect.trackStatus,
                        orderStatus = effect.orderStatus,
                        orderNumber = effect.orderNumber,
                        stamps = effect.stamps,
                        taxPrice = effect.taxPrice,
                        deliverOrderAddress = effect.deliverOrderAddress,
                        venueContactInformation = effect.venueContactInformation,
                        subTotalPrice = effect.subTotalPrice,
                        tip = effect.tip,
                        servicePrice = effect.servicePrice,
                        deliveryPrice = effect.deliveryPrice,
                        discountPrice = effect.discountPrice,
                        totalPrice = effect.totalPrice,
                        smallOrderFee = effect.smallOrderFee,
                        currency = effect.currency,
                        orderNote = effect.orderNote,
                        driverInstruction = effect.driverInstruction,
                        trackingUrl = effect.trackingUrl
                )

                // This is the only branch that builds a new state, and it passes no side effect.
                ReduceResult(newState)
            }

            is ReceiptEffect.OnBackToHomeClicked -> {
                // This branch and the next both end in the same OnNavigateToMenu side effect, so
                // the screen cannot tell which button led there.
                ReduceResult(
                        state = state,
                        sideEffect = ReceiptSideEffect.OnNavigateToMenu
                )
            }

            is ReceiptEffect.OnContinueToOrderClicked -> {
                ReduceResult(
                        state = state,
                        sideEffect = ReceiptSideEffect.OnNavigateToMenu
                )
            }

            is ReceiptEffect.OrderNotFound -> {
                ReduceResult(
                        state = state,
                        sideEffect = ReceiptSideEffect.ShowOrderNotFoundErrorDialog
                )
            }

            is ReceiptEffect.OnOpenCallIntentClicked -> {
                // The contact number goes through unchanged, with no check. An empty or malformed
                // number reaches the call action as it is.
                ReduceResult(
                        state = state,
                        sideEffect = ReceiptSideEffect.OnOpenCallIntent(effect.contactNumber)
                )
            }

            is ReceiptEffect.OnTrackOrderClicked -> {
                // This side effect carries no data. The only URL in the shown code is trackingUrl,
                // which InitOrder stores in the state.
                ReduceResult(
                        state = state,
                        sideEffect = ReceiptSideEffect.OnOpenTrackIntent
                )
            }

            is ReceiptEffect.SendFeedback -> {
                // The order id goes through unchanged. The stamp pop-up branch below passes an
                // order id the same way.
                ReduceResult(
                        state = state,
                        sideEffect = ReceiptSideEffect.SendFeedback(effect.orderId)
                )
            }

            is ReceiptEffect.OnBackClicked -> {
                ReduceResult(
                        state = state,
                        sideEffect = ReceiptSideEffect.NavigateBack
                )
            }

            is ReceiptEffect.OnNavigateToStampPopUp -> {
                ReduceResult(
                        state = state,
                        sideEffect = ReceiptSideEffect.OnNavigateToStampPopUp(effect.orderId)
                )
            }

            is ReceiptEffect.OnDirectionOrderClicked -> {
                // The effect's location is split into two plain Double values. The side effect
                // therefore holds no reference to the location object.
                ReduceResult(
                        state = state,
                        sideEffect = ReceiptSideEffect.OnOpenDirectionIntent(
                                latitude =  effect.location.latitude,
                                longitude = effect.location.longitude
                        )
                )
            }
        }
    }
}
