package com.taltenex.online_ordering.ui.menu

import com.taltenex.core.extension.map
import com.taltenex.core.extension.isFail
import com.taltenex.core.extension.isSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.search
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.domain.model.online_ordering.OnlineOrderingSpecialOffer
import com.taltenex.online_ordering.domain.usecase.GetDeliveryMethodPreferenceUseCase
import com.taltenex.online_ordering.domain.usecase.GetSelectedOrderTypeUseCase
import com.taltenex.online_ordering.domain.usecase.GetUpdateMenusStatusUseCase
import com.taltenex.online_ordering.domain.usecase.GetVenueCurrencyUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateOrderTypeByPreferredUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateOrderTypeUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateSelectedVenueUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateVenueDetailUseCase
import com.taltenex.online_ordering.domain.usecase.menu.GetAvailableOrderTypesUseCase
import com.taltenex.online_ordering.domain.usecase.menu.GetOnlineOrderingVenueUseCase
import com.taltenex.online_ordering.domain.usecase.menu.GetSelectedOfferUseCase
import com.taltenex.online_ordering.domain.usecase.menu.SelectReorderUseCase
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.online_ordering.ui.menu.mapper.InitVenueMapper
import com.taltenex.online_ordering.ui.menu.mapper.MenuStateMapper
import com.taltenex.online_ordering.ui.menu.response.BasketButtonPressedResponse
import com.taltenex.online_ordering.ui.menu.response.GetBasketInformationResponse
import com.taltenex.online_ordering.ui.menu.response.GetReordersResponse
import com.taltenex.online_ordering.ui.menu.response.InitMenuItemsResponse
import com.taltenex.online_ordering.ui.menu.response.UpdateSelectedRewardResponse
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.extension.asFlow
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MenuViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val menuStateMapper: MenuStateMapper,
    private val getVenueCurrencyUseCase: GetVenueCurrencyUseCase,
    private val getDeliveryMethodPreferenceUseCase: GetDeliveryMethodPreferenceUseCase,
    private val getUpdateMenusStatusUseCase: GetUpdateMenusStatusUseCase,
    private val getOnlineOrderingVenueUseCase: GetOnlineOrderingVenueUseCase,
    private val updateSelectedOrderType: UpdateOrderTypeUseCase,
    private val updateVenueDetailUseCase: UpdateVenueDetailUseCase,
    private val updateSelectedVenueUseCase: UpdateSelectedVenueUseCase,
    private val getAvailableOrderTypesUseCase: GetAvailableOrderTypesUseCase,
    private val getSelectedOrderTypeUseCase: GetSelectedOrderTypeUseCase,
    private val updateOrderTypeByPreferredUseCase: UpdateOrderTypeByPreferredUseCase,
    private val updateSelectedRewardResponse: UpdateSelectedRewardResponse,
    private val getSelectedOfferUseCase: GetSelectedOfferUseCase,
    private val getReordersResponse: GetReordersResponse,
    private val selectReorderUseCase: SelectReorderUseCase,
    internal val initVenueMapper: InitVenueMapper,
    private val initMenuItemsResponse: InitMenuItemsResponse,
    private val getBasketInformationResponse: GetBasketInformationResponse,
    private val basketButtonPressedResponse: BasketButtonPressedResponse,
) : BaseViewModel<MenuViewState, MenuIntent, MenuEffect, MenuSideEffect>(MenuReducer()) {
    /**
     * Keeps only the latest query and drops older ones when full, so emit never suspends the
     * intent handler.
     */
    private val searchValueFlow = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    internal var menuCategories = listOf<MenuCategory>()
    internal var minimumOrderValue = 0.0

    internal var rewards: List<OfferCardModel.OnlineOrderingReward> = emptyList()
    internal var specialOffers: List<OnlineOrderingSpecialOffer> = emptyList()

    /**
     * A value of -1 means no venue or schema is known. It is passed on as is by
     * OnVenueInformationClicked and InitReorders.
     */
    internal var venueId = -1
    internal var schemaId = -1

    /**
     * The venue-dependent intents are dispatched only when a venueId was passed in. Without one,
     * venueId stays -1, while special offers, currency and search are still set up.
     */
    init {
        val id = savedStateHandle.get<Int>("venueId")
        if (id != null) {
            venueId = id
            dispatchIntent(MenuIntent.InitVenue(id))
            dispatchIntent(MenuIntent.GetUpdateVenueDetailStatus)
            dispatchIntent(MenuIntent.GetDeliveryMethod)
            dispatchIntent(MenuIntent.GetAvailableOrderTypes(id))
            dispatchIntent(MenuIntent.InitSelectedOrderType)
        }

       dispatchIntent(MenuIntent.InitSpecialOffers)
        dispatchIntent(MenuIntent.InitCurrency)
        observeSearchField()
    }

    override suspend fun handleIntent(intent: MenuIntent): Flow<Result<MenuEffect>> {
        // For OnBasketClicked, Delivery is used when no order type has been selected yet.
        return when (intent) {
            is MenuIntent.InitCurrency -> handleCurrency()
            is MenuIntent.InitVenue -> handleInitVenue(intent.venueId)
            is MenuIntent.InitCategoriesWithItems -> handleInitCategoriesWithItems()
            is MenuIntent.OnSearchQueryChanged -> handleQueryChanged(intent.query)
            is MenuIntent.UpdateMenuCategories -> handleUpdateMenuGroups(intent.query)
            MenuIntent.OnBackClicked -> MenuEffect.OnBackClicked.toFlowableResult()
            is MenuIntent.OnMenuItemClicked -> MenuEffect.OnMenuItemClicked(intent.itemId).toFlowableResult()
            MenuIntent.GetDeliveryMethod -> handleGetDeliveryMethod()
            is MenuIntent.GetBottomBasketBarInfo -> getBasketInformationResponse()
            is MenuIntent.OnBasketClicked -> basketButtonPressedResponse(state.selectedOrderType ?: OrderType.Delivery)
            MenuIntent.GetUpdateVenueDetailStatus -> handleGetUpdateVenueDetailStatus()
            is MenuIntent.UpdateSelectedOrderType -> updateSelectedOrderType(intent.orderType)
            is MenuIntent.GetAvailableOrderTypes -> getAvailableOrderTypes(intent.venueId)
            MenuIntent.OnVenueInformationClicked -> MenuEffect.OnVenueInformationClicked(venueId, schemaId).toFlowableResult()
            MenuIntent.InitSelectedOrderType -> handleInitSelectedOrderType()
            is MenuIntent.RewardPressed -> updateSelectedRewardResponse(intent.rewardId).toFlowableResult()
            MenuIntent.InitSpecialOffers -> handleInitSpecialOffers()
            is MenuIntent.InitReorders -> getReordersResponse(intent.venueId)
            is MenuIntent.OrderHistoryItemClicked -> handleReorderPressed(orderId = intent.orderId)
        }
    }

    /**
     * The reorder is selected before the basket intent is dispatched. No effect is emitted here;
     * any result comes through OnBasketClicked.
     */
    private suspend fun handleReorderPressed(orderId: Int): Flow<Result<MenuEffect>> {
        selectReorderUseCase(orderId)
        dispatchIntent(MenuIntent.OnBasketClicked)
        return emptyFlow()
    }

    private suspend fun handleInitSpecialOffers(): Flow<Result<MenuEffect>> =
        getSelectedOfferUseCase(Unit).map { offer -> Result.Success(MenuEffect.OnSpecialOfferChanged(offer)) }

    private suspend fun getAvailableOrderTypes(venueId: Int): Flow<Result<MenuEffect>> =
        getAvailableOrderTypesUseCase(venueId).map { orderTypes ->
            Result.Success(MenuEffect.UpdateAvailableOrderTypes(orderTypes.map(OrderType::fromInt)))
        }

    /**
     * Emits nothing; the change is only written through the use case.
     */
    private suspend fun updateSelectedOrderType(orderType: OrderType): Flow<Result<MenuEffect>> {
        updateSelectedOrderType.invoke(orderType.deliveryMethod)
        return emptyFlow()
    }

    private suspend fun handleCurrency(): Flow<Result.Success<MenuEffect.UpdateCurrency>> =
        getVenueCurrencyUseCase().map { currency -> Result.Success(MenuEffect.UpdateCurrency(currency)) }

    /**
     * Both updates finish before the venue flow is requested, and every venue emission is mapped
     * through initVenueMapper.
     */
    private suspend fun handleInitVenue(venueId: Int): Flow<Result<MenuEffect>> {
        updateSelectedVenueUseCase.run(venueId)
        updateVenueDetailUseCase.run(venueId)
        return getOnlineOrderingVenueUseCase(venueId).map { venue -> venue.map { initVenueMapper(it) } }
    }

    /**
     * Every emission yields an update status, but items are loaded only once the update has
     * succeeded, and once more for each later success; a failed update yields UpdatingDataFailed.
     */
    private suspend fun handleGetUpdateVenueDetailStatus(): Flow<Result<MenuEffect>> =
        getUpdateMenusStatusUseCase().map { isUpdated ->
            if (isUpdated.isSuccess) {
                dispatchIntent(MenuIntent.InitCategoriesWithItems)
            }
            Result.Success(if (isUpdated.isFail) MenuEffect.UpdatingDataFailed else MenuEffect.UpdatingDataFinished)
        }

    private suspend fun handleGetDeliveryMethod(): Flow<Result<MenuEffect>> =
        getDeliveryMethodPreferenceUseCase().map { deliveryMethod ->
            Result.Success(MenuEffect.UpdateDeliveryMethod(deliveryMethod))
        }

    /**
     * Each emission of the menu items also dispatches InitReorders for the current venueId.
     */
    private suspend fun handleInitCategoriesWithItems(): Flow<Result<MenuEffect>> {
        return initMenuItemsResponse().onEach { dispatchIntent(MenuIntent.InitReorders(venueId)) }
    }

    /**
     * The query is pushed to the debounced search flow, and the raw query is still emitted at
     * once.
     */
    private suspend fun handleQueryChanged(query: String): Flow<Result<MenuEffect.OnSearchQueryChanged>> {
        searchValueFlow.emit(query)
        return MenuEffect.OnSearchQueryChanged(query).toFlowableResult()
    }

    /**
     * The state defaults to the current state when called, so the result is built from whatever
     * menuState holds at that moment.
     */
    private fun handleUpdateMenuGroups(
        query: String,
        menuState: MenuState = state.menuState,
    ): Flow<Result.Success<MenuEffect.UpdateMenuCategories>> {
        val searchedMenuGroups: List<MenuCategory> = filterMenuCategories(query)
        val updatedMenuGroupsIdsToIndexesMap = getUpdatedHeaderIndexes(searchedMenuGroups)
        val updatedState = menuStateMapper(MenuStateMapper.Params(
            menuState = menuState,
            rewards = rewards,
            specialOffers = specialOffers,
            categories = searchedMenuGroups,
            menuHeaderIndexes = updatedMenuGroupsIdsToIndexesMap,
        ))

        return Result.Success(MenuEffect.UpdateMenuCategories(updatedState)).asFlow()
    }

    /**
     * The preferred order type is applied first, so the flow read next reflects it.
     */
    private suspend fun handleInitSelectedOrderType(): Flow<Result<MenuEffect>> {
        updateOrderTypeByPreferredUseCase(venueId)
        val preferred = getSelectedOrderTypeUseCase()
        return preferred.map { orderType -> Result.Success(MenuEffect.UpdateSelectedOrderType(OrderType.values().firstOrNull { it.deliveryMethod == orderType })) }
    }

    /**
     * An empty query returns the full list as it is. Otherwise each category is copied with only
     * its matching items, and categories left with no items are dropped, so menuCategories itself
     * is never changed.
     */
    private fun filterMenuCategories(query: String): List<MenuCategory> {
        return if (query.isEmpty()) {
            menuCategories
        } else {
            menuCategories.map { category ->
                category.copy(
                    items = category.items.filter { it.name.search(query) },
                )
            }.filter { category -> category.items.isNotEmpty() }
        }
    }

    /**
     * Maps each category id to the row where its header starts in a flat list. Each category takes
     * its item count plus two rows, so categories with 3 and 1 items map to 0 and 5.
     */
    private fun getUpdatedHeaderIndexes(menuCategories: List<MenuCategory>): Map<Int, Int> = buildMap {
        var index = 0
        menuCategories.forEach {
            set(it.id, index)
            index += it.items.size + 2
        }
    }

    /**
     * Debounced by 500 ms, so the menu is refiltered only after the query has stopped changing for
     * that long.
     */
    private fun observeSearchField() {
        searchValueFlow
            .debounce(500L)
            .onEach { query ->
                dispatchIntent(MenuIntent.UpdateMenuCategories(query))
            }
            .launchIn(viewModelScope)
    }

    override fun initialState(): MenuViewState = MenuViewState()
}
