/*
 * View model for the stamps popup. On creation it reads an order id from saved state and
 * dispatches Init. Init loads stamps and reward data, maps them to UI models, and emits a single
 * Init effect. Each finished tick animation emits TickAnimationPassed, except the last one, which
 * waits and then emits DismissDialog. The reducer folds these effects into the view state.
 */
package com.taltenex.stamp_popup.ui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.stamp_popup.domain.GetStampsAndRewardUseCase
import com.taltenex.stamp_popup.mapper.LoyaltySchemeMapper
import com.taltenex.stamp_popup.mapper.OfferCardModelMapper
import com.taltenex.ui_common.extension.asFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

@HiltViewModel
internal class StampsPopupViewModel @Inject constructor(
    private val loyaltySchemeMapper: LoyaltySchemeMapper,
    private val offerCardModelMapper: OfferCardModelMapper,
    private val getStampsAndRewardUseCase: GetStampsAndRewardUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<StampsPopupViewState, StampsPopupIntent, StampsPopupEffect, StampsPopupSideEffect>(
    StampsPopupReducer()
) {

    init {
        // When no order id is saved, Init is never dispatched and the state stays at its initial
        // value.
        savedStateHandle.get<Int>(ORDER).also { orderId ->
            orderId?.let {
                dispatchIntent(StampsPopupIntent.Init(it))
            }
        }
    }
    override suspend fun handleIntent(intent: StampsPopupIntent): Flow<Result<StampsPopupEffect>> =
        when (intent) {
            is StampsPopupIntent.Init -> handleInit(intent.orderId)
            is StampsPopupIntent.TickAnimationPassed -> handleStampAnimationPressed(intent.tickPosition)
        }

    private suspend fun handleInit(orderId: Int): Flow<Result<StampsPopupEffect>> =
        getStampsAndRewardUseCase.invoke(orderId).let { domainModel ->
            val loyaltyCards = loyaltySchemeMapper.mapToUi(domainModel)
            val stampsPopupCount = domainModel.stampsEarned
            // The offer card is null when the domain model has no upcoming offer.
            val offerCard = domainModel.upcomingOffer?.let { offerCardModelMapper.mapToUi(it) }
            val positionOfReward = domainModel.positionOfReward
            val schemeLogo = domainModel.loyaltyCard.loyaltyScheme.logo

            Result.Success<StampsPopupEffect>(
                StampsPopupEffect.Init(loyaltyCards, stampsPopupCount, offerCard, positionOfReward, schemeLogo)
            ).asFlow()
        }

    private suspend fun handleStampAnimationPressed(stampPosition: Int): Flow<Result<StampsPopupEffect>> =
        if (stampPosition + 1 != state.stampsPopupCount) {
            Result.Success<StampsPopupEffect>(StampsPopupEffect.TickAnimationPassed(stampPosition)).asFlow()
        } else {
            // on last stamp animation passed wait and send dismiss effect
            delay(STAMP_ANIMATION_STOP_DELAY)
            Result.Success<StampsPopupEffect>(StampsPopupEffect.DismissDialog).asFlow()
        }

    override fun initialState() = StampsPopupViewState()

    companion object {
        // Saved-state key under which the order id is read.
        private const val ORDER = "orderId"
        private const val STAMP_ANIMATION_STOP_DELAY = 2500L
    }
}
