/*
 * Runs the loyalty scheme screen. The base view model sends each dispatched intent to
 * handleIntent, which turns it into a flow of Result-wrapped effects, and LoyaltySchemeReducer is
 * handed to the base class to apply them. The scheme id is read once from saved state. Init loads
 * scheme data and is dispatched at construction and again on each user event from the event bus.
 * Favorite actions emit an effect only when their use case returns data. Order-online actions
 * store a preferred delivery type before emitting a link effect.
 */
package com.taltenex.venue.ui.loyalty_scheme

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.domain.use_cases.RemoveFromFavoriteUseCase
import com.taltenex.events.error.EventBus
import com.taltenex.events.error.UserEvent
import com.taltenex.venue.domain.usecase.AddToFavoriteUseCase
import com.taltenex.venue.domain.usecase.UpdatePreferredDeliveryTypeUseCase
import com.taltenex.venue.ui.loyalty_scheme.response.GetLoyaltySchemeDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class LoyaltySchemeViewModel @Inject constructor(
    override var eventBus: EventBus,
    savedStateHandle: SavedStateHandle,
    private val getLoyaltySchemeDataResponse: GetLoyaltySchemeDataResponse,
    private val addToFavoriteUseCase: AddToFavoriteUseCase,
    private val removeFromFavoriteUseCase: RemoveFromFavoriteUseCase,
    private val updatePreferredDeliveryTypeUseCase: UpdatePreferredDeliveryTypeUseCase,
) : BaseViewModel<LoyaltySchemeViewState, LoyaltySchemeIntent, LoyaltySchemeEffect, LoyaltySchemeSideEffect>(
    reducer = LoyaltySchemeReducer()
) {

    /**
     * requireNotNull throws when the "schemeId" argument is absent, so construction fails instead
     * of loading with no id.
     */
    val schemeId: Int = requireNotNull(savedStateHandle.get<Int>("schemeId"))

    override fun initialState(): LoyaltySchemeViewState {
       return LoyaltySchemeViewState()
    }

    init {
        dispatchIntent(LoyaltySchemeIntent.Init)
        // Reload the scheme whenever a user event is published on the bus
        viewModelScope.async(Dispatchers.Main) {
            // The filter passes only UserEvent instances, so the cast below cannot fail.
            // Collection runs on Main inside viewModelScope and ends when the view model is
            // cleared.
            eventBus.subscribe()
                .filter { it is UserEvent }
                .map { it as UserEvent }
                .collect { event ->
                    if (schemeId != 0) {
                        Timber.e("User event in LoyaltySchemeViewModel when subscribeToEvent is collected: $event")
                        // This goes back through handleIntent, so getLoyaltySchemeDataResponse is
                        // called again with the same schemeId. A zero id skips the reload.
                        dispatchIntent(LoyaltySchemeIntent.Init)
                    }
                }
        }
    }

    /**
     * Init, venue address and order actions use this view model's schemeId, while the favorite
     * intents use the id they carry.
     */
    override suspend fun handleIntent(intent: LoyaltySchemeIntent): Flow<Result<LoyaltySchemeEffect>> {
        return when (intent) {
            is LoyaltySchemeIntent.Init -> getLoyaltySchemeDataResponse.invoke(schemeId)
            is LoyaltySchemeIntent.AddToFavoriteClicked -> addToFavoriteClicked(intent.schemeId)
            is LoyaltySchemeIntent.RemoveFromFavoriteClicked -> removeFromFavoriteClicked(intent.schemeId)
            is LoyaltySchemeIntent.VenueAddressClicked -> LoyaltySchemeEffect.OpenVenueDetail(
                venueId = intent.venueId, schemeId = schemeId
            ).toFlowableResult()

            is LoyaltySchemeIntent.OfferCardClicked -> LoyaltySchemeEffect.NavigateToOfferDetail(
                offerId = intent.offerId, venueId = intent.venueId
            ).toFlowableResult()

            is LoyaltySchemeIntent.CirclePointClicked -> LoyaltySchemeEffect.NavigateToOfferDetail(
                offerId = intent.offerId, venueId = intent.venueId
            ).toFlowableResult()

            // Both order buttons share one handler and differ only in the stored order type.
            LoyaltySchemeIntent.OrderOnlineDeliveryClicked -> handleOnOrderOnlineButtonPressed(orderType = 0)
            LoyaltySchemeIntent.OrderOnlinePickupClicked -> handleOnOrderOnlineButtonPressed(orderType = 1)
            is LoyaltySchemeIntent.UpdateVenueViewType -> LoyaltySchemeEffect.UpdateSelectedViewType(intent.viewType)
                .toFlowableResult()
        }
    }

    private suspend fun handleOnOrderOnlineButtonPressed(orderType: Int): Flow<Result<LoyaltySchemeEffect>> {
        // The preference update finishes before the effect is built, and its return value is not
        // read. The effect carries only schemeId, not the order type.
        updatePreferredDeliveryTypeUseCase.invoke(orderType)
        // 0 for delivery and 1 for pickup
        return LoyaltySchemeEffect.OpenOrderOnlineLink(schemeId).toFlowableResult()
    }

    private suspend fun addToFavoriteClicked(schemeId: Int): Flow<Result<LoyaltySchemeEffect>> {
        // A null from dataOrNull returns an empty flow, so no effect is emitted. Otherwise the
        // data is discarded, and only its presence matters.
        addToFavoriteUseCase.invoke(schemeId).dataOrNull() ?: return emptyFlow()
        return LoyaltySchemeEffect.CardAddedToFavorite(schemeId).toFlowableResult()
    }


    private suspend fun removeFromFavoriteClicked(schemeId: Int): Flow<Result<LoyaltySchemeEffect>> {
        // Same rule as adding: no data from the use case means an empty flow and no
        // CardRemovedFromFavorite effect.
        removeFromFavoriteUseCase.invoke(schemeId).dataOrNull() ?: return emptyFlow()
        return LoyaltySchemeEffect.CardRemovedFromFavorite(schemeId).toFlowableResult()
    }
}
