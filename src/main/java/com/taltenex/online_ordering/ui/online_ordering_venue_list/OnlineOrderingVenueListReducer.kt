/*
 * Turns venue-list effects into a new view state and, where needed, one side effect for the screen
 * to act on. reduce handles clicks by leaving state as is and returning a navigation, close or
 * notice side effect. It handles data updates by copying the state with new venues, header fields,
 * currency, pending order, order type or sheet mode. onLoading and onError come from
 * LoadingReducer and ErrorReducer and respond to intents rather than effects. showLoading is
 * raised by a search change or an UpdateVenues intent, and lowered by Init, UpdateVenuesChanged or
 * an error.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import com.taltenex.base.pattern.ErrorReducer
import com.taltenex.base.pattern.LoadingReducer
import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.NetworkError

class OnlineOrderingVenueListReducer : Reducer<OnlineOrderingVenueListViewState,
        OnlineOrderingVenueListEffect,
        OnlineOrderingVenueListSideEffect>(),
    LoadingReducer<OnlineOrderingVenueListViewState,
            OnlineOrderingVenueListSideEffect,
            OnlineOrderingVenueListIntent>,
    ErrorReducer<OnlineOrderingVenueListViewState,
            OnlineOrderingVenueListSideEffect,
            OnlineOrderingVenueListIntent> {

    /**
     * This when is an expression with no else branch, so every effect type must have its own
     * branch here.
     */
    override suspend fun reduce(
        state: OnlineOrderingVenueListViewState,
        effect: OnlineOrderingVenueListEffect
    ): ReduceResult<OnlineOrderingVenueListViewState, OnlineOrderingVenueListSideEffect> =
        when (effect) {
            OnlineOrderingVenueListEffect.OnChangeAddressClicked -> {
                ReduceResult(state, OnlineOrderingVenueListSideEffect.OnNavigateToAddresses)
            }
            is OnlineOrderingVenueListEffect.OnSearchQueryChanged -> {
                // Shows the spinner and stores the query but keeps the old venues until an Init or
                // UpdateVenuesChanged effect replaces them and lowers showLoading.
                ReduceResult(state.copy(showLoading = true, searchQuery = effect.query))
            }
            is OnlineOrderingVenueListEffect.OnVenueClicked -> {
                ReduceResult(state, OnlineOrderingVenueListSideEffect.OnNavigateToVenueMenu(effect.id))
            }
            is OnlineOrderingVenueListEffect.OnVenueDetailClicked -> {
                ReduceResult(state, OnlineOrderingVenueListSideEffect.OnNavigateToVenueDetail(effect.id))
            }
            is OnlineOrderingVenueListEffect.OnViewTypeChanged -> {
                ReduceResult(state.copy(viewType = effect.viewType))
            }
            is OnlineOrderingVenueListEffect.Init -> {
                // Unlike UpdateVenuesChanged, this keeps any existing noInternet value.
                ReduceResult(
                    state.copy(
                        showLoading = false,
                        venues = effect.venues
                    )
                )
            }
            is OnlineOrderingVenueListEffect.OnHeaderChanged -> {
                // Sets order type, location and time together from one header effect, whereas
                // UpdateOrderType changes only the order type.
                ReduceResult(
                    state.copy(
                        selectedOrderType = effect.selectedOrderType,
                        location = effect.location,
                        selectedTime = effect.time
                    )
                )
            }
            is OnlineOrderingVenueListEffect.UpdateVenuesChanged -> {
                // A successful list update also clears noInternet, so the offline flag set by
                // onError goes away once venues are replaced.
                ReduceResult(state.copy(showLoading = false, venues = effect.venues, noInternet = false))
            }
            is OnlineOrderingVenueListEffect.UpdateLatestPendingOrder -> {
                ReduceResult(state.copy(pendingOrder = effect.pendingOrder))
            }
            is OnlineOrderingVenueListEffect.UpdateCurrency -> {
                ReduceResult(state.copy(currency = effect.currency))
            }
            // Returns the state unchanged and emits no side effect.
            OnlineOrderingVenueListEffect.Nothing -> {
                ReduceResult(state)
            }
            is OnlineOrderingVenueListEffect.UpdateOrderType -> {
                ReduceResult(state.copy(selectedOrderType = effect.orderType))
            }
            OnlineOrderingVenueListEffect.OnChangeTimeClicked -> {
                ReduceResult(state, OnlineOrderingVenueListSideEffect.OnNavigateToSelectTime)
            }
            OnlineOrderingVenueListEffect.OnPendingOrderStatusBarClicked -> {
                // With no pending order the receipt id falls back to 0: a null pendingOrder gives
                // OnNavigateToReceipt(0).
                val orderId: Int = state.pendingOrder?.id ?: 0
                ReduceResult(state, OnlineOrderingVenueListSideEffect.OnNavigateToReceipt(orderId))
            }
            is OnlineOrderingVenueListEffect.UpdateScreenType -> {
                ReduceResult(
                    state.copy(
                        isBottomSheet = effect.isBottomSheet
                    )
                )
            }
            is OnlineOrderingVenueListEffect.OnTopRightHeaderIconPressed -> {

                // When isCloseButton is true this emits OnClosePressed, and when it is false it
                // emits OnProfileIconPressed; the state stays the same either way.
                ReduceResult(
                    state,
                    if (effect.isCloseButton) OnlineOrderingVenueListSideEffect.OnClosePressed
                    else OnlineOrderingVenueListSideEffect.OnProfileIconPressed
                )
            }
            is OnlineOrderingVenueListEffect.DisplayOrderTypeNotAvailable -> {
                ReduceResult(state, OnlineOrderingVenueListSideEffect.DisplayOrderTypeNotAvailable(effect.venueModel, effect.orderType))
            }
        }

    /**
     * Runs for an intent before it is processed: only UpdateVenues turns the spinner on, and any
     * other intent leaves the state unchanged.
     */
    override suspend fun onLoading(
        state: OnlineOrderingVenueListViewState,
        intent: OnlineOrderingVenueListIntent
    ): ReduceResult<OnlineOrderingVenueListViewState, OnlineOrderingVenueListSideEffect> =
        if (intent is OnlineOrderingVenueListIntent.UpdateVenues) {
            ReduceResult(state.copy(showLoading = true))
        } else {
            ReduceResult(state)
        }

    /**
     * Always stops loading. noInternet is true only for a RemoteApiError wrapping
     * NetworkError, so any other failure resets it to false.
     */
    override suspend fun onError(
        state: OnlineOrderingVenueListViewState,
        intent: OnlineOrderingVenueListIntent,
        failure: Throwable
    ): ReduceResult<OnlineOrderingVenueListViewState, OnlineOrderingVenueListSideEffect> =
        ReduceResult(
            state.copy(
                showLoading = false,
                noInternet = failure is Failure.RemoteApiError && failure.remoteError is NetworkError
            )
        )
}
