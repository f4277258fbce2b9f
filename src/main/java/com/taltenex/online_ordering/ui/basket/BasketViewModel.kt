/*
 * Drives the basket screen: handleIntent turns each BasketIntent into a flow of Result-wrapped
 * BasketEffect values, with BasketReducer passed to the base class. Most basket changes (quantity,
 * promo code, reward, tip, valid address) end in preparePaymentRequest, which sends totals from
 * the current state to the prepare use case and keeps the response in preparePaymentResult. Paying
 * is split in two: handleOnPayClicked starts the payment through paymentHelper, and the outcome
 * arrives later on paymentStatusFlow, collected in init, as SuccessfulPayment, FailedPayment or
 * CancelPayment. Failures reaching onFailure become a string resource, a server message or the
 * base handling.
 */
package com.taltenex.online_ordering.ui.basket

import com.taltenex.core.extension.isSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.ApiError
import com.taltenex.core.extension.map
import com.taltenex.core.extension.suspendFlatMap
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.domain.usecase.AcceptPaymentUseCase
import com.taltenex.online_ordering.domain.usecase.ClearBasketUseCase
import com.taltenex.online_ordering.domain.usecase.ClearBasketZeroQuantityItemsUseCase
import com.taltenex.online_ordering.domain.usecase.GetSelectedTippingAmountUseCase
import com.taltenex.online_ordering.domain.usecase.GetUpdateOrdersStatusUseCase
import com.taltenex.online_ordering.domain.usecase.PreparePaymentUseCase
import com.taltenex.online_ordering.domain.usecase.ResetSelectedTimeUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateBasketItemUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateOrdersUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateSelectedRewardUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateSelectedTippingAmountUseCase
import com.taltenex.online_ordering.domain.usecase.basket.ValidateSelectedAddressUseCase
import com.taltenex.online_ordering.mapper.PreparePaymentMapper
import com.taltenex.ui_common.extension.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies every use case and helper; init starts work at once, so all of them must be usable
 * as soon as the view model is created.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
    private val updateBasketItemUseCase: UpdateBasketItemUseCase,
    private val preparePaymentUseCase: PreparePaymentUseCase,
    private val acceptPaymentUseCase: AcceptPaymentUseCase,
    private val getUpdateOrdersStatusUseCase: GetUpdateOrdersStatusUseCase,
    private val updateOrdersUseCase: UpdateOrdersUseCase,
    private val paymentHelper: com.taltenex.payment.PaymentHelper,
    private val clearBasketUseCase: ClearBasketUseCase,
    private val clearBasketZeroQuantityItemsUseCase: ClearBasketZeroQuantityItemsUseCase,
    internal val preparePaymentMapper: PreparePaymentMapper,
    internal val resetSelectedTimeUseCase: ResetSelectedTimeUseCase,
    private val validateSelectedAddressUseCase: ValidateSelectedAddressUseCase,
    private val getSelectedTippingAmountUseCase: GetSelectedTippingAmountUseCase,
    private val updateSelectedRewardUseCase: UpdateSelectedRewardUseCase,
    private val updateSelectedTippingAmountUseCase: UpdateSelectedTippingAmountUseCase
) : BaseViewModel<BasketViewState, BasketIntent, BasketEffect, BasketSideEffect>(
    reducer = BasketReducer()
) {

    /**
     * Setup starts the tip reset and the address watch, dispatches a first tip read and a first
     * prepare, then listens for payment outcomes for as long as viewModelScope lives.
     */
    init {
        viewModelScope.launch {
            // Stores -1.0 as the selected tipping amount each time this view model is created.
            updateSelectedTippingAmountUseCase(-1.0)
        }
        viewModelScope.launch {
            // The use case returns a flow and launchIn keeps collecting it, so every status it
            // emits, not only the first, becomes an intent.
            validateSelectedAddressUseCase(Unit)
                .map { addressStatus ->
                    // Report an invalid delivery address to the screen
                    when (addressStatus) {
                        ValidateSelectedAddressUseCase.Response.NoAddressSelected ->
                            dispatchIntent(BasketIntent.NoAddressSelected)
                        ValidateSelectedAddressUseCase.Response.SelectedAddressTooFar ->
                            dispatchIntent(BasketIntent.SelectedAddressTooFar)
                        // A valid address, e.g. one just chosen, prices the order again for it.
                        ValidateSelectedAddressUseCase.Response.ValidAddress ->
                            dispatchIntent(BasketIntent.PrepareOrder)
                    }
                }.launchIn(viewModelScope)
        }

        Timber.d("Dispatching Init Tipping Amount Intent.")
        dispatchIntent(BasketIntent.InitTippingAmount)

        Timber.d("Dispatching Prepare Order Intent.")
        dispatchIntent(BasketIntent.PrepareOrder)

        // Payment outcomes come back here, not from startPayment in handleOnPayClicked; Start
        // carries nothing to act on and is ignored.
        paymentHelper.paymentStatusFlow.onEach {
            when (it) {
                is com.taltenex.payment.PaymentHelper.PaymentStatus.Successful -> {
                    dispatchIntent(
                        BasketIntent.SuccessfulPayment(
                            it.customer,
                            it.orderId
                        )
                    )
                }
                is com.taltenex.payment.PaymentHelper.PaymentStatus.Failed -> {
                    dispatchIntent(
                        BasketIntent.FailedPayment
                    )
                }
                is com.taltenex.payment.PaymentHelper.PaymentStatus.Cancelled -> {
                    dispatchIntent(
                        BasketIntent.CancelPayment
                    )
                }
                is com.taltenex.payment.PaymentHelper.PaymentStatus.Start -> {
                }
            }
        }.launchIn(viewModelScope)
    }

    override fun initialState() = BasketViewState()

    /**
     * Last successful prepare response, null until one succeeds. Its orderId and tip feed the next
     * prepare, and handleOnPayClicked starts the payment from it.
     */
    private var preparePaymentResult: PreparePaymentUseCase.Response? = null

    /**
     * Set true on the first pay click that opens the tipping page and never set back here, so
     * later clicks go straight to payment.
     */
    private var displayedTipping: Boolean = false

    /**
     * Effects that need no work are wrapped straight into a one-item flow; intents that change the
     * basket chain an update with a fresh prepare.
     */
    override suspend fun handleIntent(
        intent: BasketIntent
    ): Flow<Result<BasketEffect>> = when (intent) {
        is BasketIntent.PrepareOrder -> preparePaymentRequest().asFlow()
        is BasketIntent.OnAddPromoCodeClicked -> {
            applyPromoCode()
        }
        is BasketIntent.OnPromoCodeChanged -> updatePromoCode(
            promoCode = intent.promoCode
        )
        is BasketIntent.OnRequestFailed -> Result.Success(
            BasketEffect.OnRequestFailed(intent.message)
        ).asFlow()
        is BasketIntent.OnPlusClicked -> handlePlusClicked(intent.position).asFlow()
        is BasketIntent.OnMinusClicked -> handleMinusClicked(intent.position).asFlow()
        BasketIntent.OnPayClicked -> handleOnPayClicked()
        is BasketIntent.SuccessfulPayment -> handleSuccessfulPayment(
            customerId = intent.customerId,
            orderId = intent.orderId
        )
        is BasketIntent.UpdateOrders -> handleUpdateOrders(
            orderId = intent.orderId
        )
        BasketIntent.FailedPayment -> Result.Success(BasketEffect.FailedPayment).asFlow()
        BasketIntent.CancelPayment -> Result.Success(
            BasketEffect.CancelPayment
        ).asFlow()
        is BasketIntent.OnClearClicked -> Result.Success(
            BasketEffect.OnClearClicked(intent.position)
        ).asFlow()
        BasketIntent.OnClearItemConfirmed -> handleOnClearItemConfirmed().asFlow()
        BasketIntent.OnChangeAddressClicked -> Result.Success(
            BasketEffect.NavigateToSelectLocation
        ).asFlow()
        // A missing venue phone number yields an empty contact number rather than skipping the
        // effect.
        BasketIntent.OnVenueCallClicked -> Result.Success(
            BasketEffect.OnOpenCallIntentClicked(
                contactNumber = state.venueContactInformation?.phoneNumber ?: ""
            )
        ).asFlow()
        is BasketIntent.OnOrderNoteChanged -> Result.Success(
            BasketEffect.OnOrderNoteChanged(
                note = intent.note
            )
        ).asFlow()
        BasketIntent.OnDeleteRewardClicked -> handleDeleteRewardClicked()
        BasketIntent.NavigateToVenueSearch -> BasketEffect.NavigateToVenueSearch.toFlowableResult()
        is BasketIntent.OnRequestFailedResourceProvided -> BasketEffect.OnRequestFailedResourceProvided(
                message = intent.message
            ).toFlowableResult()
        BasketIntent.NavigateToTipSection -> BasketEffect.NavigateToTippingPage(venueId = state.venueId).toFlowableResult()
        is BasketIntent.InitTippingAmount -> getSelectedTippingAmount()
        BasketIntent.OnUpdateTippingAmount -> handleUpdateTippingAmount()
        is BasketIntent.DisplayTipping -> BasketEffect.DisplayTipping(display = intent.display).toFlowableResult()
        BasketIntent.NoAddressSelected -> BasketEffect.NoAddressSelected.toFlowableResult()
        BasketIntent.SelectedAddressTooFar -> BasketEffect.SelectedAddressTooFar.toFlowableResult()
    }

    /**
     * Tip changes re-price only once a prepare has succeeded; before that the flow is empty, no
     * effect is emitted, and the initial PrepareOrder does the pricing.
     */
    private suspend fun handleUpdateTippingAmount(): Flow<Result<BasketEffect>> {
        return if (preparePaymentResult == null) {
            emptyFlow()
        } else {
            preparePaymentRequest().asFlow()
        }
    }

    private suspend fun handleDeleteRewardClicked(): Flow<Result<BasketEffect>> {
        // The reward use case is called with 0 before the order is priced again.
        updateSelectedRewardUseCase(0)
        // PrepareOrder is dispatched inside map, so it fires only when the returned flow is
        // collected; the screen itself gets just Nothing.
        return Unit.toFlowableResult()
            .map { result ->
                dispatchIntent(BasketIntent.PrepareOrder)
                result.map { BasketEffect.Nothing }
            }
    }

    private suspend fun applyPromoCode(): Flow<Result<BasketEffect>> {
        return preparePaymentRequest()
            .asFlow()
    }

    private fun updatePromoCode(promoCode: String): Flow<Result<BasketEffect>> {
        return Result.Success(BasketEffect.UpdatePromoCode(promoCode))
            .asFlow()
    }

    private suspend fun getSelectedTippingAmount(): Flow<Result<BasketEffect>> {
        // Every tip value emitted becomes an UpdateTippingAmount effect and also dispatches
        // OnUpdateTippingAmount, so a tip chosen after the first prepare re-prices the order.
        return getSelectedTippingAmountUseCase()
            .map { tippingAmount -> Result.Success(BasketEffect.UpdateTippingAmount(tippingAmount.enteredTipAmount, tippingAmount.doesTipping)) }
            .onEach { dispatchIntent(BasketIntent.OnUpdateTippingAmount) }
    }

    private suspend fun handleUpdateOrders(orderId: Int): Flow<Result<BasketEffect>> {
        // Both suspend calls finish before the status flow is returned, so the basket is cleared
        // and orders refreshed even if the flow is never collected.
        clearBasketUseCase()
        updateOrdersUseCase()
        // With status emissions updating, done, done this yields Nothing, NavigateToReceipt,
        // Nothing. The receipt opens only once even if "done" is emitted again.
        var receiptShown = false
        return getUpdateOrdersStatusUseCase.run(Unit)
            .map { isUpdating ->
                // Navigate to the receipt only once, after the orders have been refreshed
                if (isUpdating.isSuccess && !receiptShown) {
                    receiptShown = true
                    Result.Success(BasketEffect.NavigateToReceipt(orderId))
                } else {
                    Result.Success(BasketEffect.Nothing)
                }
            }
    }

    private suspend fun handleSuccessfulPayment(
        customerId: String,
        orderId: Int
    ): Flow<Result<BasketEffect>> {
        Timber.d("Handling success payment effect.")
        // Only a successful accept becomes PaymentSuccess with the same orderId;
        // resetSelectedTimeUseCase runs in onEach as the single result passes downstream.
        return acceptPaymentUseCase(
            AcceptPaymentUseCase.Params(customerId, orderId)
        ).map { BasketEffect.PaymentSuccess(orderId) }
            .asFlow()
            .onEach { resetSelectedTimeUseCase() }
    }

    private suspend fun handleOnPayClicked(): Flow<Result<BasketEffect>> {
        Timber.d("Handling on pay clicked.")
        return when {
            // Example: doesTipping true and displayedTipping false, the first click sets the flag,
            // shows the tip section and navigates to it; the next click falls to the else branch
            // and pays.
            !displayedTipping && state.doesTipping -> {
                Timber.d("Tipping has not be shown ${!displayedTipping}, does tipping: ${state.doesTipping}")
                displayedTipping = true
                Timber.d("Dispatching display tipping.")
                dispatchIntent(BasketIntent.DisplayTipping(display = true))
                BasketEffect.NavigateToTippingPage(state.venueId).toFlowableResult()
            }
            else -> {
                // This local val shadows the field of the same name, which is why the stored
                // response below is read through this.
                val preparePaymentResult = preparePaymentRequest()
                Timber.e("Prepare payment response $preparePaymentResult")
                if (!preparePaymentResult.isSuccess) return preparePaymentResult.asFlow()
                // A failed prepare stops here, so the stored field the payment starts from holds
                // the response of the prepare that just succeeded.
                this.preparePaymentResult?.let {
                    // The payment result is not read here; it returns through paymentStatusFlow,
                    // so this branch emits Nothing.
                    paymentHelper.startPayment(
                        it.orderId,
                        it.customer,
                        it.ephemeralKey,
                        it.paymentIntent,
                        it.publishableKey
                    )
                    return Result.Success(BasketEffect.Nothing).asFlow()
                } ?: return Result.Fail(NullPointerException())
                    .asFlow()
            }
        }
    }

    private suspend fun handleMinusClicked(position: Int): Result<BasketEffect> {
        // Example: existingQuantity 1 gives quantity 0, the same value the clear confirmation
        // sends; the prepare is chained only after the update result.
        return changeBasketQuantity(position = position, sumBy = -1)
            .suspendFlatMap { preparePaymentRequest() }
    }

    private suspend fun handleOnClearItemConfirmed(): Result<BasketEffect> {
        // The position comes from state.basketItemPositionToDelete, not from the intent;
        // OnClearClicked only emits an effect carrying the position, so it has to reach state
        // before confirmation.
        return updateBasketQuantity(
            position = state.basketItemPositionToDelete,
            quantity = 0
        ).suspendFlatMap { preparePaymentRequest() }
    }

    private suspend fun handlePlusClicked(position: Int): Result<BasketEffect> {
        // Example: existingQuantity 3 sends quantity 4, then the order is priced again.
        return changeBasketQuantity(position = position, sumBy = 1)
            .suspendFlatMap { preparePaymentRequest() }
    }

    private suspend fun preparePaymentRequest(): Result<BasketEffect> {
        // Before the first success the order id is 0 and the previous tip 0.0; afterwards both
        // come from the stored response, so its id is sent back on each later prepare. Tax is
        // always sent as 0.0.
        val preparePaymentParams = PreparePaymentUseCase.PreparePaymentParams(
            orderId = preparePaymentResult?.orderId ?: 0,
            discount = state.discountPrice,
            orderNote = state.orderNote,
            promoCode = state.promoCode,
            deliver = state.deliveryPrice,
            serviceCharge = state.servicePrice,
            subTotal = state.subTotalPrice,
            tax = 0.0,
            total = state.totalPrice,
            totalItems = state.basketItemsCount,
            previousTipAmount = preparePaymentResult?.tip ?: 0.0
        )
        // The response is stored only on success; a failed prepare leaves the earlier response in
        // place for the next call and for payment.
        return preparePaymentUseCase(preparePaymentParams)
            .map { response ->
                preparePaymentResult = response
                preparePaymentMapper.mapToUi(response)
            }
    }

    /**
     * position must index state.basketItems; an out-of-range value throws before any use case is
     * called.
     */
    private suspend fun changeBasketQuantity(position: Int, sumBy: Int): Result<Unit> {
        return updateBasketQuantity(
            position = position,
            quantity = state.basketItems[position].existingQuantity + sumBy
        )
    }

    private suspend fun updateBasketQuantity(position: Int, quantity: Int): Result<Unit> {
        // The update sends the item id, the ids of all its modifiers and the absolute target
        // quantity, not a difference.
        val item = state.basketItems[position]
        return updateBasketItemUseCase(
            UpdateBasketItemUseCase.Params(
                itemId = item.id,
                modifierIds = item.itemModifiers.map { it.id },
                quantity = quantity
            )
        )
    }

    override fun onFailure(failure: Throwable) {
        Timber.e("Failure $failure")
        // Only a RemoteApiError holding an ApiError with one of the listed codes maps to a
        // resource; 3107 and 3122 share the delivery-zone message, and every other case gives
        // null.
        val errorRes = when (failure) {
            is Failure.RemoteApiError -> {
                val error = failure.remoteError
                if (error is ApiError<*>)
                    // API error codes that have a dedicated message
                    when (error.errorCode) {
                        3108 -> {
                            R.string.dialog_validation_error
                        }
                        3107 -> {
                            R.string.dialog_outside_of_delivery_zone
                        }
                        3122 -> {
                            R.string.dialog_outside_of_delivery_zone
                        }
                        else -> null
                    } else null
            }
            else -> null
        }
        Timber.e("Error res $errorRes")
        if (errorRes != null) {
            dispatchIntent(BasketIntent.OnRequestFailedResourceProvided(errorRes))
        } else {
            // Without a resource, the server message is used instead: a list of messages is joined
            // one per line, while a plain message is used as it stands.
            val errorMessage = when (failure) {
                is Failure.RemoteApiError -> {
                    val error = failure.remoteError
                    if (error is ApiError<*>)
                        if (error.errorMessage is List<*>) {
                            (error.errorMessage as List<String>).toErrorDescription()
                        } else {
                            error.errorMessage as String
                        }
                    else ""
                }
                else -> ""
            }
            // An empty message, for example from an empty list or a failure that is not an API
            // error, falls back to the base class handling.
            if (errorMessage.isNotEmpty()) {
                dispatchIntent(BasketIntent.OnRequestFailed(errorMessage))
            } else {
                super.onFailure(failure)
            }
        }
    }

    private fun List<String>.toErrorDescription(): String {
        // Example: a list of "a" and "b" becomes "a", a newline, then "b"; an empty list gives an
        // empty string.
        return joinToString(separator = "\n")
    }

    override fun onCleared() {
        // Items left at quantity zero are cleared when the view model is destroyed, before the
        // base cleanup runs.
        clearBasketZeroQuantityItemsUseCase()
        super.onCleared()
    }
}
