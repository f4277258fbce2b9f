/*
 * Drives a venue list screen by turning intents into flows of effect results, which go to
 * BaseViewModel, built here with OnlineOrderingVenueListReducer. At construction it reads
 * schemeId, dispatches a fixed series of startup intents, and starts watching the search and
 * category fields. Venue data travels two ways. One path is a long-lived subscription to the
 * venues use case flow, opened by Init or RetryClicked. The other is separate UpdateVenuesChanged
 * queries, fired by the debounced search pipeline, whose results come back through that
 * subscription. searchValueFlow, categoryDescription, schemeId and the base state are shared
 * across handlers.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.NoInternet
import com.taltenex.core.extension.map
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.core.extension.toResult
import com.taltenex.online_ordering.domain.usecase.ClearBasketUseCase
import com.taltenex.online_ordering.domain.usecase.ClearMenusUseCase
import com.taltenex.online_ordering.domain.usecase.GetLatestPendingOrCompletedOrderUseCase
import com.taltenex.online_ordering.domain.usecase.GetOnlineOrderingVenuesHeaderUseCase
import com.taltenex.online_ordering.domain.usecase.GetOnlineOrderingVenuesUseCase
import com.taltenex.online_ordering.domain.usecase.GetVenueCurrencyUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateOnlineOrderingVenuesUseCase
import com.taltenex.online_ordering.domain.usecase.UpdatePendingOrdersConstantlyUseCase
import com.taltenex.online_ordering.domain.usecase.UpdatePreferredOrderTypeUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateSelectedVenueUseCase
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.mapper.LatestPendingOrderMapper
import com.taltenex.online_ordering.mapper.OnlineOrderingVenuesListHeaderMapper
import com.taltenex.online_ordering.mapper.OnlineOrderingVenuesMapper
import com.taltenex.online_ordering.ui.component.molecule.Availability
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects every use case and mapper. savedStateHandle is not kept as a field, because it is
 * read only once during init to get schemeId.
 */
@HiltViewModel
class OnlineOrderingVenueListViewModel @Inject constructor(
    private val getOnlineOrderingVenuesUseCase: GetOnlineOrderingVenuesUseCase,
    private val updateOrderTypeUseCase: UpdatePreferredOrderTypeUseCase,
    private val updateVenuesUseCase: UpdateOnlineOrderingVenuesUseCase,
    private val onlineOrderingVenuesMapper: OnlineOrderingVenuesMapper,
    private val clearBasketUseCase: ClearBasketUseCase,
    private val clearMenusUseCase: ClearMenusUseCase,
    private val getOnlineOrderingVenuesHeaderUseCase: GetOnlineOrderingVenuesHeaderUseCase,
    private val getVenueCurrencyUseCase: GetVenueCurrencyUseCase,
    savedStateHandle: SavedStateHandle,
    private val onlineOrderingVenuesListHeaderMapper: OnlineOrderingVenuesListHeaderMapper,
    private val latestPendingOrderMapper: LatestPendingOrderMapper,
    private val getLatestPendingOrCompletedOrderUseCase: GetLatestPendingOrCompletedOrderUseCase,
    private val updateSelectedVenueUseCase: UpdateSelectedVenueUseCase,
    private val updatePendingOrdersConstantlyUseCase: UpdatePendingOrdersConstantlyUseCase,
) : BaseViewModel<OnlineOrderingVenueListViewState, OnlineOrderingVenueListIntent, OnlineOrderingVenueListEffect, OnlineOrderingVenueListSideEffect>(
    OnlineOrderingVenueListReducer()
) {

    /**
     * Holds the latest query from handleSearchChanged. Because it is a StateFlow, emitting the
     * same text twice in a row does not trigger a second search. RetryClicked reads its current
     * value to rerun the last query.
     */
    private val searchValueFlow = MutableStateFlow("")
    /**
     * Is sent as the categories parameter with every venue query. combine needs a starting value
     * on both sides, so the first search is paired with "All".
     */
    private val categoryDescription = MutableStateFlow("All")
    /**
     * Comes from the "schemeId" navigation argument and is passed into every venue query. A value
     * of 0 means there is no scheme.
     */
    val schemeId: Int

    init {
        // The argument is stored as a String. For example, "12" becomes 12, while a missing value
        // or "abc" becomes 0.
        schemeId = savedStateHandle.get<String>("schemeId")?.toIntOrNull() ?: 0
        dispatchIntent(OnlineOrderingVenueListIntent.Init(schemeId))
        if (schemeId != 0)
            // Only a real scheme switches the screen to the venue view type.
            dispatchIntent(OnlineOrderingVenueListIntent.OnViewTypeChanged(VenuesViewType.VenueView(true)))
        dispatchIntent(OnlineOrderingVenueListIntent.InitCurrency)
        dispatchIntent(OnlineOrderingVenueListIntent.UpdateVenues)
        dispatchIntent(OnlineOrderingVenueListIntent.GetLatestPendingOrder)
        // This starts the pipeline. The StateFlow's initial "" passes the 500 ms debounce and
        // dispatches UpdateVenuesChanged("", "All"), which is the first venue query.
        observeSearchAndCategoryFields()
        dispatchIntent(OnlineOrderingVenueListIntent.UpdateHeader)
        dispatchIntent(OnlineOrderingVenueListIntent.UpdatePendingOrders)
    }

    override fun initialState() = OnlineOrderingVenueListViewState()

    /**
     * Each intent maps to a flow. Intents that only trigger work return emptyFlow, so the reducer
     * receives nothing from them. Simple UI actions wrap a single effect with toFlowableResult.
     */
    override suspend fun handleIntent(intent: OnlineOrderingVenueListIntent): Flow<Result<OnlineOrderingVenueListEffect>> =
        when (intent) {
            // Navigation-style intents carry no data work and become their matching effect
            // directly.
            OnlineOrderingVenueListIntent.OnChangeAddressClicked -> OnlineOrderingVenueListEffect.OnChangeAddressClicked.toFlowableResult()

            is OnlineOrderingVenueListIntent.OnSearchQueryChanged -> handleSearchChanged(intent.query)
            is OnlineOrderingVenueListIntent.OnVenueClicked -> handleOnVenueClicked(intent.id)
            is OnlineOrderingVenueListIntent.OnVenueDetailClicked -> OnlineOrderingVenueListEffect.OnVenueDetailClicked(intent.id).toFlowableResult()

            is OnlineOrderingVenueListIntent.OnViewTypeChanged -> OnlineOrderingVenueListEffect.OnViewTypeChanged(intent.viewType).toFlowableResult()

            is OnlineOrderingVenueListIntent.Init -> handleGetVenueListIntent()

            OnlineOrderingVenueListIntent.UpdateHeader -> handleHeaderChange()
            is OnlineOrderingVenueListIntent.UpdateVenuesChanged -> updateVenueSearchList(
                intent.search,
                intent.selectedCategory
            )

            // Startup intents that open data streams or refresh data. Their effects depend on the
            // matching use case emitting.
            OnlineOrderingVenueListIntent.GetLatestPendingOrder -> handleGetLatestPendingOrder()
            OnlineOrderingVenueListIntent.UpdateVenues -> handleUpdateVenues()
            OnlineOrderingVenueListIntent.InitCurrency -> handleCurrency()
            OnlineOrderingVenueListIntent.UpdatePendingOrders -> handleUpdatePendingOrders()
            is OnlineOrderingVenueListIntent.RetryClicked -> {
                // The subscription flow is built and returned, so venue results have somewhere to
                // go. The current search and category are then re-dispatched, so the query runs
                // again and feeds that subscription.
                val flow = handleGetVenueListIntent()
                dispatchIntent(
                    OnlineOrderingVenueListIntent.UpdateVenuesChanged(
                        searchValueFlow.value,
                        categoryDescription.value
                    )
                )
                flow
            }

            is OnlineOrderingVenueListIntent.OrderTypeClicked -> handleOrderTypeChanged(intent.orderType)
            OnlineOrderingVenueListIntent.OnDeliveryDateClicked -> OnlineOrderingVenueListEffect.OnChangeTimeClicked.toFlowableResult()

            // This intent deliberately produces no effect.
            OnlineOrderingVenueListIntent.OnDeliveryLocationClicked -> emptyFlow()
            OnlineOrderingVenueListIntent.OnPendingOrderStatusBarClicked -> OnlineOrderingVenueListEffect.OnPendingOrderStatusBarClicked.toFlowableResult()

            is OnlineOrderingVenueListIntent.UpdateScreenType -> OnlineOrderingVenueListEffect.UpdateScreenType(
                    intent.isBottomSheet
                ).toFlowableResult()

            // state.isBottomSheet is read when this intent is handled, not when it was dispatched.
            OnlineOrderingVenueListIntent.OnTopRightHeaderIconPressed -> OnlineOrderingVenueListEffect.OnTopRightHeaderIconPressed(state.isBottomSheet).toFlowableResult()

            // Resets the stored selected venue to 0 and emits nothing.
            OnlineOrderingVenueListIntent.UpdateSelectedVenue -> updateSelectedVenueId()
            OnlineOrderingVenueListIntent.ClearMenus -> clearMenus()
        }

    /**
     * Unknown ids produce no effect. If the chosen order type is unavailable at the venue, a
     * warning is shown instead of opening it. For example, PickUp plus a pickupAvailability other
     * than Available gives DisplayOrderTypeNotAvailable. Any other order type always falls through
     * to OnVenueClicked.
     */
    private fun handleOnVenueClicked(venueId: Int): Flow<Result<OnlineOrderingVenueListEffect>> {
        val venue = state.venues.firstOrNull { it.id == venueId } ?: return emptyFlow()
        val selectedOrderType = state.selectedOrderType
        return when {
            selectedOrderType == OrderType.PickUp && venue.pickupAvailability !is Availability.Available -> {
                OnlineOrderingVenueListEffect.DisplayOrderTypeNotAvailable(
                        venue,
                        selectedOrderType
                    ).toFlowableResult()
            }

            selectedOrderType == OrderType.Delivery && venue.deliveryAvailability !is Availability.Available -> {
                OnlineOrderingVenueListEffect.DisplayOrderTypeNotAvailable(
                        venue,
                        selectedOrderType
                    ).toFlowableResult()
            }

            else -> OnlineOrderingVenueListEffect.OnVenueClicked(
                    venueId
                ).toFlowableResult()
        }
    }

    private suspend fun updateSelectedVenueId(): Flow<Result<OnlineOrderingVenueListEffect>> {
        updateSelectedVenueUseCase.invoke(0)
        return emptyFlow()
    }

    /**
     * The menus are cleared before the basket. Each call finishes before the next starts, and no
     * effect is emitted.
     */
    private suspend fun clearMenus(): Flow<Result<OnlineOrderingVenueListEffect>> {
        clearMenusUseCase.invoke()
        clearBasketUseCase.invoke()
        return emptyFlow()
    }

    /**
     * The preference is saved as the order type's deliveryMethod before UpdateOrderType is
     * emitted, so the stored value already matches when the UI changes.
     */
    private suspend fun handleOrderTypeChanged(orderType: OrderType): Flow<Result<OnlineOrderingVenueListEffect>> {
        updateOrderTypeUseCase.invoke(orderType.deliveryMethod)
        return OnlineOrderingVenueListEffect.UpdateOrderType(orderType).toFlowableResult()
    }

    /**
     * Failures that are a RemoteApiError wrapping NoInternet are dropped silently. Every other
     * throwable goes to the base handler.
     */
    override fun onFailure(failure: Throwable) {
        if (!(failure is Failure.RemoteApiError && failure.remoteError is NoInternet)) {
            super.onFailure(failure)
        }
    }

    /**
     * Starts the ongoing pending-order updates and returns no effect of its own.
     */
    private suspend fun handleUpdatePendingOrders(): Flow<Result<OnlineOrderingVenueListEffect>> {
        updatePendingOrdersConstantlyUseCase.invoke(Unit)
        return emptyFlow()
    }

    /**
     * Every currency value the use case emits becomes an UpdateCurrency effect.
     */
    private suspend fun handleCurrency(): Flow<Result<OnlineOrderingVenueListEffect>> =
        getVenueCurrencyUseCase()
            .map { currency ->
                OnlineOrderingVenueListEffect.UpdateCurrency(currency).toResult()
            }

    /**
     * Always emits Success. A null order is passed on as UpdateLatestPendingOrder(null) rather
     * than being skipped, so the reducer gets a value even when no order exists.
     */
    private suspend fun handleGetLatestPendingOrder(): Flow<Result<OnlineOrderingVenueListEffect>> =
        getLatestPendingOrCompletedOrderUseCase().map { order ->
            Result.Success(
                OnlineOrderingVenueListEffect.UpdateLatestPendingOrder(
                    order?.let {
                        latestPendingOrderMapper.mapToUi(it)
                    })
            )
        }

    private fun updateVenueSearchList(
        search: String,
        selectedCategory: String,
    ): Flow<Result<OnlineOrderingVenueListEffect>> {
        // Only starts the query and emits no effect itself. Results come back through the
        // flow subscription made in handleGetVenueListIntent, so they are lost unless Init or
        // RetryClicked has run.
        getOnlineOrderingVenuesUseCase.invoke(
            GetOnlineOrderingVenuesUseCase.Params(
                search = search,
                categories = selectedCategory,
                schemeId = schemeId
            )
        )
        return emptyFlow()
    }

    /**
     * Stays subscribed to the use case's shared flow. Each result is converted by suspendMap,
     * which runs the mapper on the venue list and wraps it in UpdateVenuesChanged.
     */
    private suspend fun handleGetVenueListIntent(): Flow<Result<OnlineOrderingVenueListEffect>> =
        getOnlineOrderingVenuesUseCase.flow.map { result ->
            result.suspendMap { venues ->
                OnlineOrderingVenueListEffect.UpdateVenuesChanged(onlineOrderingVenuesMapper.mapToUi(venues))
            }
        }

    /**
     * The emit feeds the debounced search pipeline, while the returned effect updates the query in
     * the UI at once, without waiting for the 500 ms debounce.
     */
    private suspend fun handleSearchChanged(search: String): Flow<Result<OnlineOrderingVenueListEffect>> {
        searchValueFlow.emit(search)
        return OnlineOrderingVenueListEffect.OnSearchQueryChanged(search).toFlowableResult()
    }

    private suspend fun handleUpdateVenues(): Flow<Result<OnlineOrderingVenueListEffect>> {
        // Whatever the update returns is replaced by the Nothing effect. The fresh venues reach
        // the screen only through the flow subscription.
        return updateVenuesUseCase.invoke(Unit).map {
            OnlineOrderingVenueListEffect.Nothing.toResult()
        }
    }

    /**
     * The mapper output supplies the order type, time and address. run returns a flow of results,
     * and result.map turns each successful response into OnHeaderChanged.
     */
    private suspend fun handleHeaderChange(): Flow<Result<OnlineOrderingVenueListEffect>> =
        getOnlineOrderingVenuesHeaderUseCase.run(Unit).map { result ->
            result.map { response ->
                onlineOrderingVenuesListHeaderMapper.mapToUi(response).let {
                    OnlineOrderingVenueListEffect.OnHeaderChanged(
                        it.selectedOrderType,
                        it.time,
                        it.address
                    )
                }
            }
        }

    @OptIn(FlowPreview::class)
    private fun observeSearchAndCategoryFields() {
        // Only search text is debounced, so a category change combines right away with the last
        // settled query. For example, typing "p", "pi" and "piz" less than 500 ms apart dispatches
        // a single UpdateVenuesChanged("piz", "All"). The collection runs in viewModelScope and
        // ends when that scope is cancelled.
        searchValueFlow
            .debounce(500)
            .combine(categoryDescription) { search, selectedCategory ->
                Pair(search, selectedCategory)
            }
            .onEach { result ->
                dispatchIntent(
                    OnlineOrderingVenueListIntent.UpdateVenuesChanged(
                        result.first,
                        result.second
                    )
                )
            }.launchIn(
                viewModelScope
            )
    }
}
