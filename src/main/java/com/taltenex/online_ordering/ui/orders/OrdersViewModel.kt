/*
 * Orders screen view model that turns intents into effects for the base view model and
 * OrdersReducer. Creation dispatches Init at once, which reads the order history use case and maps
 * each result into an Init effect. Back and order presses are wrapped as successful single-value
 * flows, and the reducer then decides state and side effects.
 */
package com.taltenex.online_ordering.ui.orders

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.online_ordering.domain.usecase.GetOrderHistoryUseCase
import com.taltenex.online_ordering.mapper.OnlineOrderingHistoryMapper
import com.taltenex.ui_common.extension.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
internal class OrdersViewModel @Inject constructor(
    private val getOrderHistoryUseCase: GetOrderHistoryUseCase,
    private val onlineOrderingHistoryMapper: OnlineOrderingHistoryMapper
) : BaseViewModel<OrdersViewState, OrdersIntent, OrdersEffect, OrdersSideEffect>(
    OrdersReducer()
) {
    init {
        dispatchIntent(OrdersIntent.Init)
    }
    override fun initialState(): OrdersViewState {
        return OrdersViewState()
    }

    /**
     * Every branch returns a Flow of Result, so the instant presses and the asynchronous load
     * share one shape.
     */
    override suspend fun handleIntent(intent: OrdersIntent): Flow<Result<OrdersEffect>> {
        return when (intent) {
            OrdersIntent.BackPressed -> {
                return Result.Success(
                    OrdersEffect.BackPressed
                ).asFlow()
            }

            is OrdersIntent.OrderPressed -> {
                return Result.Success(
                    OrdersEffect.OrderPressed(intent.orderId)
                ).asFlow()
            }
            is OrdersIntent.Init -> {
                return handleInit()
            }
        }
    }

    /**
     * Runs once per value the use case flow emits and maps every history entry through the mapper,
     * so an empty history yields Init with an empty list.
     */
    private suspend fun handleInit() = getOrderHistoryUseCase.invoke(Unit).map {
        it.suspendMap {
            OrdersEffect.Init(it.map { onlineOrderingHistoryMapper.mapToUi(it) })
        }
    }
}
