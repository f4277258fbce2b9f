/*
 * Turns each MenuEffect into the next MenuViewState plus an optional MenuSideEffect for the menu
 * screen. Data effects copy their fields into the state, while click and navigation effects keep
 * the state and emit a side effect; InitMenus and UpdatingDataFailed do both. onLoading works on
 * MenuIntent instead and only switches menuState to Loading for three intents. In reduce,
 * UpdateMenuCategories, InitMenus and UpdatingDataFailed are the effects that set menuState again.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.pattern.LoadingReducer
import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class MenuReducer :
    Reducer<MenuViewState, MenuEffect, MenuSideEffect>(),
    LoadingReducer<MenuViewState, MenuSideEffect, MenuIntent> {

    /**
     * Each branch builds its result from the incoming state, either through copy or unchanged, so
     * fields an effect does not name keep their earlier values; InitVenue, for example, leaves
     * searchText and menuState as they were.
     */
    override suspend fun reduce(
        state: MenuViewState,
        effect: MenuEffect
    ): ReduceResult<MenuViewState, MenuSideEffect> {
        // This when is used as an expression with no else branch, so it must cover every
        // MenuEffect, and a new effect subtype will not compile until it gets a branch here.
        return when (effect) {
            is MenuEffect.OnMenuItemClicked ->
                ReduceResult(state, MenuSideEffect.OnNavigateToMenuItem(effect.itemId))

            is MenuEffect.InitVenue ->
                ReduceResult(
                    state.copy(
                        distance = effect.distance,
                        orderFrom = effect.orderFrom,
                        estimatedTime = effect.estimatedTime,
                        estimatedEndTime = effect.estimatedEndTime,
                        estimatedTimeRes = effect.estimatedTimeRes,
                        loyaltyLogoUri = effect.loyaltyLogoUri,
                        venueImageUri = effect.venueImageUri,
                        venueName = effect.venueName,
                        address = effect.address,
                        formulaStampNumber = effect.formulaStampNumber,
                        formulaValue = effect.formulaValue
                    )
                )

            is MenuEffect.OnSearchQueryChanged ->
                ReduceResult(state.copy(searchText = effect.query))

            is MenuEffect.UpdateMenuCategories ->
                ReduceResult(state.copy(menuState = effect.menuState))

            is MenuEffect.UpdateBottomBasketBarInfo ->
                ReduceResult(
                    state.copy(
                        basketItemCount = effect.basketItemCount,
                        totalPrice = effect.subTotalPrice,
                        earnedStampsCount = effect.earnedStampsCount
                    )
                )

            is MenuEffect.UpdateDeliveryMethod ->
                ReduceResult(state.copy(deliveryMethod = effect.deliveryMethod))

            is MenuEffect.UpdateSelectedOrderType ->
                ReduceResult(state.copy(selectedOrderType = effect.orderType))

            is MenuEffect.UpdateAvailableOrderTypes ->
                ReduceResult(state.copy(enabledOrderTypes = effect.orderTypes))

            is MenuEffect.UpdateReorders ->
                ReduceResult(state.copy(orderHistoryItems = effect.orderHistoryItems))

            is MenuEffect.UpdateCurrency ->
                ReduceResult(state.copy(currency = effect.currency))

            is MenuEffect.InitMenus ->
                ReduceResult(
                    state.copy(menuState = effect.menuState),
                    MenuSideEffect.UpdateBasketView
                )

            is MenuEffect.OnSpecialOfferChanged ->
                ReduceResult(state.copy(selectedOffer = effect.offerId))

            is MenuEffect.OnVenueInformationClicked ->
                ReduceResult(
                    state,
                    MenuSideEffect.NavigateToVenuePage(
                        venueId = effect.venueId,
                        schemaId = effect.schemaId
                    )
                )

            // Object effects carry no data, so they are matched directly without is.
            MenuEffect.NavigateToLocation ->
                ReduceResult(state, MenuSideEffect.OnNavigateToSelectAddress)

            // A failed update sets menuState to NoMenu, replacing any Loading value onLoading may
            // have set, and asks the UI to show an error.
            MenuEffect.UpdatingDataFailed ->
                ReduceResult(
                    state.copy(menuState = MenuState.NoMenu),
                    MenuSideEffect.ShowFailedUpdateDataError
                )

            // Returns the state as is, so menuState keeps its current value, including Loading if
            // nothing has replaced it.
            MenuEffect.UpdatingDataFinished ->
                ReduceResult(state)

            MenuEffect.OnBackClicked ->
                ReduceResult(state, MenuSideEffect.OnNavigateUp)

            MenuEffect.OnBasketClicked ->
                ReduceResult(state, MenuSideEffect.OnBasketClicked)

            // Reorder emits the same OnBasketClicked side effect as the basket button, so both
            // reach the same handler.
            MenuEffect.OnReorderClicked ->
                ReduceResult(state, MenuSideEffect.OnBasketClicked)

            MenuEffect.DisplayRewardSelectedPopup ->
                ReduceResult(state, MenuSideEffect.DisplayRewardAddedDialogBox)

            is MenuEffect.OnMinOrderValueNotMet ->
                ReduceResult(
                    state,
                    MenuSideEffect.OnMinOrderValueNotMet(
                        minOrderAmount = effect.minOrderAmount,
                        toAmount = effect.toAmount,
                        currencyType = effect.currency
                    )
                )

            // No field changes and no side effect is passed.
            MenuEffect.Nothing ->
                ReduceResult(state)
        }
    }

    /**
     * Only the InitVenue, UpdateMenuCategories and OnSearchQueryChanged intents set menuState to
     * Loading; every other intent returns the state untouched. Example: a search intent turns a
     * shown menu into Loading until an effect such as UpdateMenuCategories sets menuState again.
     */
    override suspend fun onLoading(
        state: MenuViewState,
        intent: MenuIntent
    ): ReduceResult<MenuViewState, MenuSideEffect> = when (intent) {
        is MenuIntent.InitVenue,
        is MenuIntent.UpdateMenuCategories,
        is MenuIntent.OnSearchQueryChanged ->
            ReduceResult(state.copy(menuState = MenuState.Loading))
        else -> ReduceResult(state)
    }
}
