/*
 * Drives the order receipt screen. On creation it reads the order id and new-order flag from saved
 * state, then dispatches intents that load the receipt and start pending-order updates.
 * handleIntent turns each intent into a flow of effect results that the base class passes to
 * ReceiptReducer. A receipt load maps the response into one InitOrder effect and stores the driver
 * phone and venue location in fields. Later clicks read those fields or the current state, so the
 * call-driver and directions actions expect a successful load to have happened first.
 */
package com.taltenex.online_ordering.ui.receipt

import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.base.Result.Fail
import com.taltenex.base.Result.Success
import com.taltenex.core.extension.isFail
import com.taltenex.core.extension.requireError
import com.taltenex.core.models.Location
import com.taltenex.online_ordering.domain.usecase.GetReceiptUseCase
import com.taltenex.online_ordering.domain.usecase.GetVenueCallDetailUseCase
import com.taltenex.online_ordering.domain.usecase.UpdatePendingOrdersConstantlyUseCase
import com.taltenex.online_ordering.mapper.ReceiptMapper
import com.taltenex.online_ordering.mapper.ReceiptTrackStatusMapper
import com.taltenex.ui_common.extension.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class ReceiptViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	private val getReceiptUseCase: GetReceiptUseCase,
	private val getVenueCallDetailUseCase: GetVenueCallDetailUseCase,
	private val receiptMapper: ReceiptMapper,
	private val receiptTrackStatusMapper: ReceiptTrackStatusMapper,
	private val updatePendingOrdersConstantlyUseCase: UpdatePendingOrdersConstantlyUseCase,
) :
	BaseViewModel<ReceiptViewState, ReceiptIntent, ReceiptEffect, ReceiptSideEffect>(
		ReceiptReducer()
	) {

	/**
	 * Written only when a receipt load succeeds. The driver call handler asserts it is non-null,
	 * so that load must come before OnCallDriverClicked is handled.
	 */
	private var driverPhone: String? = null
	val orderId: Int? = savedStateHandle["orderId"]
	private var venueLocation: Location? = null
	/**
	 * Becomes true once IsNewOrder is dispatched and is never reset.
	 */
	private var hasShownNewOrder = false

	init {
		// A missing flag counts as false, so the stamp pop-up is offered only when navigation
		// passed true.
		val isNewOrder = savedStateHandle.get<Boolean>("isNewOrder") ?: false
		// With no order id, no receipt load is dispatched, but pending-order updates still start
		// below.
		orderId?.let {
			dispatchIntent(ReceiptIntent.Init(it, isNewOrder))
		}
		dispatchIntent(ReceiptIntent.UpdatePendingOrders)
	}

	override suspend fun handleIntent(intent: ReceiptIntent): Flow<Result<ReceiptEffect>> {
		return when (intent) {
			is ReceiptIntent.Init -> handleInitOrder(intent.orderId, intent.isNewOrder)
			ReceiptIntent.UpdatePendingOrders -> handleUpdatePendingOrders()
			ReceiptIntent.OnVenueCallClicked -> {
				// If the contact or its phone is absent, the call effect still goes out with an
				// empty string.
				val phone = state.venueContactInformation?.phoneNumber ?: ""
				Success(ReceiptEffect.OnOpenCallIntentClicked(phone)).asFlow()
			}
			is ReceiptIntent.OnEstimateButtonClicked -> {
				handleEstimateButtonClicked().asFlow()
			}
			ReceiptIntent.OnCallDriverClicked -> {
				handleCallDriverClicked().asFlow()
			}
			ReceiptIntent.OnBackClicked -> {
				Success(ReceiptEffect.OnBackClicked).asFlow()
			}
			is ReceiptIntent.IsNewOrder -> {
				Success(ReceiptEffect.OnNavigateToStampPopUp(intent.orderId)).asFlow()
			}
		}
	}

	private fun handleCallDriverClicked(): Result<ReceiptEffect> {
		return Success(ReceiptEffect.OnOpenCallIntentClicked(driverPhone!!))
	}

	private fun handleEstimateButtonClicked(): Result<ReceiptEffect> {
		// For example, a Directions status returns OnDirectionOrderClicked with the venue location
		// from the last load. NoEta and TrackDisabled yield a Fail instead of an effect.
		return when (state.trackStatus) {
			ReceiptTrackStatus.NoEta -> {
				Fail(IllegalStateException("Track Pressed in NoEta state"))
			}
			is ReceiptTrackStatus.TrackDisabled -> {
				Fail(IllegalStateException("Track Pressed in TrackDisabled state"))
			}
			is ReceiptTrackStatus.Directions -> {
				Success(ReceiptEffect.OnDirectionOrderClicked(venueLocation!!))
			}
			ReceiptTrackStatus.DeliveryFeedback,
			ReceiptTrackStatus.PickupFeedback,
			-> {
				// Both feedback states send the order id from saved state, which must be present
				// here.
				Success(ReceiptEffect.SendFeedback(orderId!!))
			}
			is ReceiptTrackStatus.Track -> {
				Success(ReceiptEffect.OnTrackOrderClicked)
			}
		}
	}

	private suspend fun handleUpdatePendingOrders(): Flow<Result<ReceiptEffect>> {
		// Suspends until the use case returns, ignores its result, and emits no effect.
		updatePendingOrdersConstantlyUseCase(Unit)
		return emptyFlow()
	}

	private suspend fun handleInitOrder(
		orderId: Int,
		showNewOrder: Boolean,
	): Flow<Result<ReceiptEffect>> {
		// Each receipt emission becomes one Result, and a null response maps to OrderNotFound.
		return getReceiptUseCase(orderId).map { response ->
			if (response == null) {
				Success(ReceiptEffect.OrderNotFound)
			} else {
				// Show the new order pop-up only once per view model
				if (!hasShownNewOrder && response.showNewOrder && showNewOrder) {
					// The pop-up goes out as a separate intent, so this emission still produces
					// its InitOrder effect.
					dispatchIntent(ReceiptIntent.IsNewOrder(orderId))
					hasShownNewOrder = true
				}

				// This call only decides success or failure, and its value is not otherwise used.
				// On failure the whole emission becomes Fail, and the stored phone and location
				// keep their earlier values.
				val venueDetailResult = getVenueCallDetailUseCase(orderId)
				if (venueDetailResult.isFail) Fail(venueDetailResult.requireError())
				else {
					driverPhone = response.order.driver.phone
					venueLocation = response.venue?.location
					val receiptUi = receiptMapper.mapToUi(response)
					// The track status comes from its own mapper and is passed as trackStatus in
					// the effect.
					val previewType = receiptTrackStatusMapper.mapToUi(response)
					Success(
						ReceiptEffect.InitOrder(
							currency = receiptUi.currency,
							orderStatus = receiptUi.orderStatus,
							orderNumber = receiptUi.orderNumber,
							tip = response.order.tip,
							stamps = receiptUi.stamps,
							venueContactInformation = receiptUi.venueContactInformation,
							deliverOrderAddress = receiptUi.deliverOrderAddress,
							orderSummaryList = receiptUi.orderSummaryList,
							subTotalPrice = receiptUi.subTotalPrice,
							servicePrice = receiptUi.servicePrice,
							smallOrderFee = receiptUi.smallOrderFee,
							deliveryPrice = receiptUi.deliveryPrice,
							discountPrice = receiptUi.discountPrice,
							totalPrice = receiptUi.totalPrice,
							taxPrice = receiptUi.taxPrice,
							trackStatus = previewType,
							orderNote = receiptUi.orderNote,
							driverInstruction = receiptUi.driverInstruction,
							trackingUrl = response.order.trackingUrl
						)
					)
				}
			}
		}
	}

	/**
	 * The state used before any effect has been reduced.
	 */
	override fun initialState(): ReceiptViewState = ReceiptViewState()
}
