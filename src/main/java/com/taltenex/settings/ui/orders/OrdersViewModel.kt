/*
 * Drives the orders screen. On creation it loads the orders once, maps them to UI models and emits
 * an initial effect, and it turns order-button changes into update effects. handleIntent answers
 * each intent with one successful result wrapped as a flow and hands it to BaseViewModel, which
 * was built with an OrdersReducer.
 */
package com.taltenex.settings.ui.orders

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.settings.domain.usecase.GetOrdersUseCase
import com.taltenex.settings.mapper.OrderModelMapper
import com.taltenex.ui_common.extension.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val getOrdersUseCase: GetOrdersUseCase,
    private val orderModelMapper: OrderModelMapper
) :
    BaseViewModel<OrdersViewState, OrdersIntent, OrdersEffect, OrdersSideEffect>(
        OrdersReducer()
    ) {

    init {
        // Dispatching Init from init starts loading as soon as the view model is created, with no
        // call needed from the screen.
        dispatchIntent(OrdersIntent.Init)
    }

    override suspend fun handleIntent(intent: OrdersIntent): Flow<Result<OrdersEffect>> =
        when (intent) {
            is OrdersIntent.Init -> handleInit()
            is OrdersIntent.OrderButtonStateChanged -> {
                // The new button state is echoed straight back as an effect, and nothing is loaded
                // or checked.
                Result.Success(OrdersEffect.UpdateOrderButtonState(intent.orderButtonState)).asFlow()
            }
        }

    /**
     * Calls the use case and then the mapper on the caller's coroutine, and neither call's
     * exceptions are caught here. The initial effect always sets the button to DELIVERY, matching
     * the view state's default.
     */
    private suspend fun handleInit(): Flow<Result<OrdersEffect>> {
        val orderItemModels = orderModelMapper.mapToUi(getOrdersUseCase.invoke())
        val initEffect = OrdersEffect.Init(
            orderButtonState = OrderButtonState.DELIVERY,
            orderItemModels = orderItemModels
        )

        return Result.Success(initEffect).asFlow()
    }

    override fun initialState(): OrdersViewState = OrdersViewState()
}
