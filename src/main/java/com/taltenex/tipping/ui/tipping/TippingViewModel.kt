/*
 * Drives the tipping screen. On creation it reads the venue id and tipping type from saved state
 * and dispatches an Init intent. handleIntent then turns each TippingIntent into a flow of
 * TippingEffect results for the base class, which was built with a TippingReducer. For order tips,
 * Add tip stores the chosen amount. For scheme tips, it fetches a payment intent and starts a
 * payment. The payment result comes back later through paymentHelper.paymentStatusFlow, collected
 * in init, and is turned into a success popup or a close depending on tippingType.
 */
package com.taltenex.tipping.ui.tipping

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.map
import com.taltenex.core.extension.toFlow
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.core.extension.toResult
import com.taltenex.domain.enum_.TippingKind
import com.taltenex.domain.use_case.GetPaymentIntentUseCase
import com.taltenex.domain.use_case.GetTippingValuesUseCase
import com.taltenex.domain.use_case.UpdateSelectedTippingAmountUseCase
import com.taltenex.payment.PaymentHelper
import com.taltenex.tipping.ui.navigation.TippingType
import com.taltenex.tipping.ui.navigation.toTippingKind
import com.taltenex.tipping.ui.navigation.toTippingType
import com.taltenex.ui_common.component.molecule.CurrencyType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class TippingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val updateSelectedTippingAmountUseCase: UpdateSelectedTippingAmountUseCase,
    private val getTippingValuesUseCase: GetTippingValuesUseCase,
    private val getPaymentIntentUseCase: GetPaymentIntentUseCase,
    val paymentHelper: PaymentHelper,
) :
    BaseViewModel<TippingViewState, TippingIntent, TippingEffect, TippingSideEffect>(
        TippingReducer()
    ) {

    /**
     * Stays -1 when VENUE_ARG is absent. A present but non-numeric value becomes 0 instead, so
     * "12" gives 12 and "abc" gives 0.
     */
    var venueId = -1
    /**
     * Used when TIPPING_TYPE_ARG is absent. Later handlers read this field, not the Init intent.
     */
    var tippingType: TippingType = TippingType.ORDER

    init {
        savedStateHandle.get<String>("VENUE_ARG")?.let { venueIdArg ->
            venueId = venueIdArg.toIntOrNull() ?: 0
        }
        savedStateHandle.get<String>("TIPPING_TYPE_ARG")?.let { tippingTypeArg ->
            tippingType = tippingTypeArg.toTippingType()
        }
        // Dispatched only after both arguments are parsed, so Init carries the final venueId and
        // tippingType.
        dispatchIntent(TippingIntent.Init(venueId, tippingType))

        // Collected in viewModelScope, so collection ends when the view model is cleared. Only
        // Successful statuses trigger an intent.
        paymentHelper.paymentStatusFlow.onEach { status ->
            when (status) {
                is PaymentHelper.PaymentStatus.Successful -> {
                    // tippingType is read when the status arrives. A scheme payment made from this
                    // screen shows the success popup, while an order tip just closes.
                    when (tippingType) {
                        TippingType.SCHEME -> {
                            dispatchIntent(TippingIntent.DisplaySuccessPopup)
                        }
                        TippingType.ORDER -> {
                            dispatchIntent(TippingIntent.Close)
                        }
                        else -> {
                            // ignored
                        }
                    }
                }
                else -> {
                    // ignored
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Selection, Close and popup intents wrap their effect directly. Init, Add tip and Maybe later
     * go through use cases first.
     */
    override suspend fun handleIntent(intent: TippingIntent): Flow<Result<TippingEffect>> =
        when (intent) {
            is TippingIntent.Init -> handleInitIntent(intent.venueId, intent.tippingType)
            is TippingIntent.CustomTipAmountSelected -> {
                TippingEffect.UpdateCustomSelectedTippingAmount(intent.amount).toFlowableResult()
            }
            is TippingIntent.TipAmountSelected -> {
                TippingEffect.UpdateSelectedTippingAmount(intent.index).toFlowableResult()
            }
            TippingIntent.AddTipPressed -> handleAddTipPressedIntent()
            TippingIntent.MaybeLaterPressed -> handleMaybeLaterPressedIntent()
            TippingIntent.Close -> TippingEffect.Close.toFlowableResult()
            TippingIntent.DisplaySuccessPopup -> TippingEffect.DisplaySuccessPopup.toFlowableResult()
        }

    private suspend fun handleAddTipPressedIntent() = when (tippingType) {
        TippingType.ORDER -> handleAddTipPressedOrder()
        TippingType.SCHEME -> handleAddTipPressedLoyaltyScheme()
    }

    /**
     * Requests a payment intent for venueId and the current selected amount, then passes the
     * returned customer, keys and intent to startPayment. PaymentIntentReceived is emitted once
     * startPayment returns. Success or failure is only seen later through paymentStatusFlow.
     */
    private suspend fun handleAddTipPressedLoyaltyScheme(): Flow<Result<TippingEffect>> =
        getPaymentIntentUseCase(
            GetPaymentIntentUseCase.Params(
                venueId,
                state.selectedTippingAmount
            )
        ).map { mapToData ->
            paymentHelper.startPayment(
                -1,
                mapToData.customer,
                mapToData.ephemeralKey,
                mapToData.paymentIntent,
                mapToData.publishableKey,
            )
        }.map {
            TippingEffect.PaymentIntentReceived
        }.toFlow()

    private suspend fun handleAddTipPressedOrder(): Flow<Result<TippingEffect>> {
        // The pair's second value records whether a custom amount was typed. An empty
        // enteredTippingAmount gives false, and any text gives true.
        updateSelectedTippingAmountUseCase(
            state.selectedTippingAmount to state.enteredTippingAmount.isNotEmpty()
        )
        return TippingEffect.AddTipPressed.toFlowableResult()
    }

    private suspend fun handleMaybeLaterPressedIntent(): Flow<Result<TippingEffect>> {
        // Stores 0.0 so declining records no tip, while still passing the custom-entry flag.
        updateSelectedTippingAmountUseCase(
            0.0 to state.enteredTippingAmount.isNotEmpty()
        )
        return TippingEffect.MaybeLaterPressed.toFlowableResult()
    }

    /**
     * These parameters shadow the fields of the same name, so the values carried by the Init
     * intent are used here.
     */
    private suspend fun handleInitIntent(
        venueId: Int,
        tippingType: TippingType,
    ) = getTippingValuesUseCase(GetTippingValuesUseCase.Params(venueId, tippingType.toTippingKind()))
        .map {
            TippingEffect.HandleInit(
                selectableTippingAmounts = it.tipping.values,
                tippingTypes = when (it.tipping.tippingKind) {
                    // Only PERCENT is shown as percentages. SCHEME values use the same amount
                    // layout as AMOUNT.
                    TippingKind.AMOUNT -> TippingViewState.TippingTypes.Amount
                    TippingKind.PERCENT -> TippingViewState.TippingTypes.Percent
                    TippingKind.SCHEME -> TippingViewState.TippingTypes.Amount
                },
                currencyType = CurrencyType.fromSymbol(it.currencyType),
                successMessage = it.tipping.tippingMessage,
                description = it.tipping.title,
                navType = tippingType,
            ).toResult()
        }

    /**
     * The state the base class starts from before HandleInit arrives.
     */
    override fun initialState() = TippingViewState()
}
