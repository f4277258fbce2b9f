/*
 * Drives the home screen by turning each HomeIntent into a flow of Result-wrapped HomeEffects,
 * which the base class hands to a HomeReducer. On construction it requests both cards and
 * messages, then keeps listening on the event bus so each UserEvent reloads the cards. Click
 * intents become single navigation effects. Card loading maps domain cards to loyalty-card UI
 * models, while messages arrive as a stream of notification updates.
 */
package com.taltenex.home.ui.home

import androidx.lifecycle.viewModelScope
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.domain.use_cases.GetMyCardsDataUseCase
import com.taltenex.domain.use_cases.MarkMessageAsReadUseCase
import com.taltenex.events.error.EventBus
import com.taltenex.events.error.UserEvent
import com.taltenex.home.domain.usecase.GetMessagesUseCase
import com.taltenex.home.mapper.NotificationCardMapper
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.ui_common.extension.cast
import com.taltenex.ui_common.mapper.LoyaltyCardMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

@HiltViewModel
class HomeViewModel
/**
 * Hilt injects every dependency; eventBus overrides the base class property.
 */
@Inject
constructor(
    private val notificationCardMapper: NotificationCardMapper,
    private val loyaltyCardMapper: LoyaltyCardMapper,
    override var eventBus: EventBus,
    val getMyCardsDataUseCase: GetMyCardsDataUseCase,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val markMessageAsReadUseCase: MarkMessageAsReadUseCase,
) : BaseViewModel<HomeViewState, HomeIntent, HomeEffect, HomeSideEffect>(HomeReducer()) {

    init {
        // Cards and messages are requested as two separate intents, each producing its own effect
        // flow.
        dispatchIntent(HomeIntent.Init)
        dispatchIntent(HomeIntent.InitMessages)

        // Reload the cards whenever a user event is published on the bus
        val bus = eventBus
        // The collector runs in viewModelScope on the main dispatcher, so it stops when the view
        // model is cleared.
        viewModelScope.async(Dispatchers.Main) {
            bus.subscribe()
                .filterIsInstance<UserEvent>()
                .collect {
                    dispatchIntent(HomeIntent.Init)
                }
        }
    }

    // Every branch returns a Flow; navigation intents wrap one success value in a single-element
    // flow via asFlow, carrying the intent's ids unchanged into the effect.
    override suspend fun handleIntent(intent: HomeIntent): Flow<Result<HomeEffect>> {
        return when (intent) {
            is HomeIntent.Init -> {
                handleInit()
            }

            HomeIntent.InitMessages -> {
                handleInitMessages()
            }

            is HomeIntent.AddCardClicked -> {
                Result.Success(HomeEffect.NavigateToVenueSearch).asFlow()
            }

            is HomeIntent.PromoCardClicked -> {
                Result.Success(HomeEffect.NavigateToPromoCodeCard).asFlow()
            }

            is HomeIntent.NotificationItemClicked -> {
                TODO()
            }

            is HomeIntent.ReferCardClicked -> {
                Result.Success(HomeEffect.NavigateToAddGiftCard).asFlow()
            }

            is HomeIntent.CirclePointClicked -> {
                Result.Success(HomeEffect.NavigateToOfferDetail(intent.offerId, intent.venueId)).asFlow()
            }

            is HomeIntent.OnLoyaltyCardClicked -> {
                Result.Success(HomeEffect.NavigateToLoyaltyCard(intent.schemeID)).asFlow()
            }

            is HomeIntent.ReadNotificationItem -> {
                handleReadNotificationItem(intent.id)
            }
        }
    }

    // Starts from a HomeViewState built with its default values.
    override fun initialState() = HomeViewState()

    // Suspends for one fetch of the card list and emits exactly one Init effect; cast widens the
    // Success of a concrete effect to Result<HomeEffect>.
    private suspend fun handleInit(): Flow<Result<HomeEffect>> {
        val myCards = getMyCardsDataUseCase(Unit)
        return Result.Success(
            HomeEffect.Init(getMyCards(myCards)),
        ).cast<Result<HomeEffect>>().asFlow()
    }

    // Marking as read is done for its side effect only; the empty flow means no effect reaches the
    // reducer.
    private suspend fun handleReadNotificationItem(id: Int): Flow<Result<HomeEffect>> {
        markMessageAsReadUseCase(id)
        return emptyFlow()
    }

    // Unlike handleInit, this maps the use case's flow, so every emission of messages becomes a
    // fresh UpdateNotifications effect for as long as it is collected.
    private suspend fun handleInitMessages(): Flow<Result<HomeEffect>> {
        return getMessagesUseCase(Unit)
            .map {
                Result.Success(HomeEffect.UpdateNotifications(notificationCardMapper.mapToUi(it)))
            }
    }

    // Each card is mapped with a Rewards header built from its available rewards, isCurrentCard
    // always false, and its position taken from currentCard.
    private fun getMyCards(myCards: List<GetMyCardsDataUseCase.MyCard>) =
        if (myCards.isNotEmpty()) {
            myCards.map { myCard ->
                loyaltyCardMapper.mapToUi(
                    LoyaltyCardMapper.Params(
                        loyaltyScheme = myCard.loyaltyScheme,
                        offers = myCard.offers,
                        points = myCard.points,
                        header = LoyaltyCardMapper.ParamsTopHeader.Rewards(availableRewards = myCard.availableRewards),
                        isCurrentCard = false,
                        cardPosition = myCard.currentCard,
                    ),
                )
            }
        } else {
            // With no cards, two Empty placeholders are shown instead; their ids -1 and -2 differ
            // from each other.
            listOf(LoyaltyCardModel.Empty(id = -1), LoyaltyCardModel.Empty(id = -2))
        }

    override fun reporter(error: Throwable) {
    }
}
