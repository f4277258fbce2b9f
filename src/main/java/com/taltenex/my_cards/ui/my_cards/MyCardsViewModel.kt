/*
 * ViewModel for the My Cards screen: it turns each MyCardsIntent into a flow of MyCardsEffect
 * results, which BaseViewModel hands to MyCardsReducer to build MyCardsViewState. On creation it
 * dispatches the tutorial check and then the card load, and it dispatches the card load again for
 * every UserEvent on the event bus. Card taps and removals read the current state (overlap mode,
 * selected card, card list) to decide which effects to emit. Announcement popups are looked up on
 * start only when the saved-state flag is set.
 */
package com.taltenex.my_cards.ui.my_cards

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.domain.model.Message
import com.taltenex.domain.model.Message.OnlineOrderingVenueAnnouncement
import com.taltenex.domain.model.Message.OnlineOrderingVenueAnnouncementWithTutorial
import com.taltenex.domain.model.Message.OnlineOrderingVenueAnnouncementWithTutorialAndImage
import com.taltenex.domain.use_cases.RemoveFromFavoriteUseCase
import com.taltenex.events.error.EventBus
import com.taltenex.events.error.UserEvent
import com.taltenex.my_cards.domain.usecase.HasUnreadOnlineOrderingVenueAnnouncementUseCase
import com.taltenex.my_cards.domain.usecase.ShouldShowMyCardsTutorialUseCase
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect.ChangeMyCardsViewType
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect.Init
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect.NavigateToLoyaltyScheme
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect.NavigateToOfferDetail
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect.NavigateToOnlineOrderingVenueAnnouncementPopup
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect.NavigateToOnlineOrderingVenueOnboardingPopup
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect.NavigateToSearchCards
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect.NavigateToVenueList
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect.OnSelectedItemIdChanged
import com.taltenex.my_cards.ui.my_cards.MyCardsEffect.ShouldShowTutorial
import com.taltenex.my_cards.ui.my_cards.response.GetMyCardsResponse
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion

@HiltViewModel
class MyCardsViewModel @Inject constructor(
    eventBus: EventBus,
    private val getMyCardsResponse: GetMyCardsResponse,
    private val removeFromFavoriteUseCase: RemoveFromFavoriteUseCase,
    private val shouldShowMyCardsTutorialUseCase: ShouldShowMyCardsTutorialUseCase,
    private val hasUnreadOnlineOrderingVenueAnnouncementUseCase: HasUnreadOnlineOrderingVenueAnnouncementUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<MyCardsViewState, MyCardsIntent, MyCardsEffect, MyCardsSideEffect>(MyCardsReducer()) {
    override var eventBus: EventBus = eventBus

    /**
     * A missing or false saved-state entry gives false, so the start-up announcement lookup is
     * skipped unless the argument is explicitly true.
     */
    private val checkOnlineOrderingVenueAnnouncements =
        savedStateHandle.get<Boolean>("checkOnlineOrderingVenueAnnouncements") == true

    init {
        // Dispatched in this order, so the tutorial check is requested before the cards are
        // loaded.
        dispatchIntent(MyCardsIntent.GetShouldShowTutorial)
        dispatchIntent(MyCardsIntent.Init)
        // Reload the cards whenever a user event is published
        val bus = this.eventBus
        // The collector lives in viewModelScope on the main dispatcher and ends when the ViewModel
        // is cleared. Events of any other type are dropped by the filter.
        viewModelScope.async(Dispatchers.Main) {
            bus.subscribe().filter { it is UserEvent }.map { it as UserEvent }.collect {
                dispatchIntent(MyCardsIntent.Init)
            }
        }
    }

    override suspend fun handleIntent(intent: MyCardsIntent): Flow<Result<MyCardsEffect>> = when (intent){
        is MyCardsIntent.Init -> handleInit()
        is MyCardsIntent.AddCardClicked -> NavigateToVenueList.toFlowableResult()
        is MyCardsIntent.RemoveFromFavoritePressed -> handleRemoveFromFavoritePressed(intent.schemeId)
        is MyCardsIntent.OnSearchClicked -> NavigateToSearchCards.toFlowableResult()
        // The announcement's popup follows the tutorial's navigation at once (that navigation would close a
        // popup opened before it), so the announcement is looked up first.
        is MyCardsIntent.GetShouldShowTutorial -> {
            // When the flag is off this is an empty flow, so only the ShouldShowTutorial effect is
            // emitted.
            val announcement = if (checkOnlineOrderingVenueAnnouncements) handleCheckUnreadOnlineOrderingVenueAnnouncements() else emptyFlow()
            ShouldShowTutorial(
                shouldShowMyCardsTutorialUseCase()
            ).toFlowableResult<MyCardsEffect>().onCompletion { emitAll(announcement) }
        }
        is MyCardsIntent.CirclePointClicked -> NavigateToOfferDetail(intent.offerId, intent.venueId).toFlowableResult()
        is MyCardsIntent.ChangeMyCardsViewType -> ChangeMyCardsViewType(intent.isOverlapView).toFlowableResult()
        is MyCardsIntent.OnCardItemClicked -> handleOnCardItemClicked(intent.schemeId)
        is MyCardsIntent.CheckUnreadOnlineOrderingVenueAnnouncements -> handleCheckUnreadOnlineOrderingVenueAnnouncements()
    }

    /**
     * Picks one of three outcomes from the current state. Outside overlap mode, or when tapping
     * the already selected card, it navigates to the scheme. For example, with card 5 selected in
     * overlap mode, tapping 5 navigates. Tapping 7 instead clears the selection. With nothing
     * selected, tapping 7 selects it and moves it to the top.
     */
    private fun handleOnCardItemClicked(schemeId: Int): Flow<Result<MyCardsEffect>> {
        val currentItemId = state.selectedLoyaltyCard
        return when {
            (state.isOverlapView && currentItemId != null && currentItemId == schemeId) || !state.isOverlapView ->
                NavigateToLoyaltyScheme(schemeId).toFlowableResult()

            // Reached only in overlap mode when a different card is selected. The selection is
            // cleared and the current list is emitted again unchanged.
            state.isOverlapView && state.selectedLoyaltyCard != null -> merge(
                OnSelectedItemIdChanged(null).toFlowableResult(),
                MyCardsEffect.OnUpdatedLoyaltyCards(state.loyaltyCards).toFlowableResult()
            )

            else -> {
                // Booleans sort true after false, so descending order puts the tapped card first.
                // The stable sort keeps the rest in place: ids [3, 7, 9] with 7 tapped become [7,
                // 3, 9].
                val newListWithClickedItemOnTop =
                    state.loyaltyCards.sortedByDescending { it.id == schemeId }

                // merge collects both flows concurrently, so the reducer receives both effects but
                // in no fixed order between them.
                merge(
                    OnSelectedItemIdChanged(schemeId).toFlowableResult(),
                    MyCardsEffect.OnUpdatedLoyaltyCards(newListWithClickedItemOnTop).toFlowableResult()
                )
            }
        }
    }

    /**
     * Builds the remaining list from a copy of the state, removing every Filled card with that
     * schemeId, and emits it only if the use case returns data. A failed call yields an empty flow
     * and no state change. Removing 4 from [Filled 4, Filled 8] emits Init([Filled 8], true, 1).
     * Removing the last card emits Init with placeholders -1 and -2, false, 0.
     */
    private suspend fun handleRemoveFromFavoritePressed(schemeId: Int) =
        state.loyaltyCards.toMutableList().apply {
            removeAll { it is LoyaltyCardModel.Filled && it.schemeId == schemeId }
        }.let {
            removeFromFavoriteUseCase(schemeId).dataOrNull()?.let { itemsToLeft ->
                Init(it.ifEmpty { listOf(LoyaltyCardModel.PlaceHolder(-1), LoyaltyCardModel.PlaceHolder(-2)) }, it.isNotEmpty(), it.size)
                    .toFlowableResult()
            }
        } ?: emptyFlow()

    /**
     * The response flow is returned as-is, so its loading and error results pass straight to the
     * reducer.
     */
    private suspend fun handleInit(): Flow<Result<Init>> = getMyCardsResponse()

    /**
     * A plain announcement opens the announcement popup, and both tutorial variants open the
     * onboarding popup. A notification or a null result emits nothing.
     */
    private suspend fun handleCheckUnreadOnlineOrderingVenueAnnouncements() = when (val message = hasUnreadOnlineOrderingVenueAnnouncementUseCase()) {
        is OnlineOrderingVenueAnnouncement -> NavigateToOnlineOrderingVenueAnnouncementPopup.toFlowableResult()
        is OnlineOrderingVenueAnnouncementWithTutorial -> NavigateToOnlineOrderingVenueOnboardingPopup.toFlowableResult()
        is OnlineOrderingVenueAnnouncementWithTutorialAndImage -> NavigateToOnlineOrderingVenueOnboardingPopup.toFlowableResult()
        is Message.Notification -> emptyFlow()
        null -> emptyFlow()
    }

    override fun initialState(): MyCardsViewState = MyCardsViewState()
}
