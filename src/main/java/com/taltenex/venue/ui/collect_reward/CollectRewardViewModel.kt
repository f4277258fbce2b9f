/*
 * Drives the collect-reward screen: it reads venueId and offerId from the navigation arguments,
 * dispatches Init at construction and turns intents into effects for CollectRewardReducer. Init
 * fetches the offer through the use case, maps it to an Init effect and starts a countdown that
 * pushes timer text. A completed swipe and the countdown reaching zero both yield navigation for
 * the stored venueId.
 */
package com.taltenex.venue.ui.collect_reward

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.venue.domain.usecase.GetOfferDetailUseCase
import com.taltenex.venue.mapper.CollectRewardMapper

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CollectRewardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOfferDetailUseCase: GetOfferDetailUseCase,
    private val collectRewardMapper: CollectRewardMapper
): BaseViewModel<CollectRewardViewState, CollectRewardIntent, CollectRewardEffect, CollectRewardSideEffect>(
    reducer = CollectRewardReducer()
) {
    /**
     * Declared before the init block so it is already set when init reads it; a missing argument
     * makes requireNotNull throw and construction fails.
     */
    val venueId: Int = requireNotNull(savedStateHandle.get<Int>("venueId"))

    init {
        val offerId: Int = requireNotNull(savedStateHandle.get<Int>("offerId"))
        dispatchIntent(
            CollectRewardIntent.Init(
                offerId = offerId,
                venueId = venueId
            )
        )
    }

    override suspend fun handleIntent(intent: CollectRewardIntent): Flow<Result<CollectRewardEffect>> = when (intent) {
        is CollectRewardIntent.Init -> handleInit(intent.offerId, intent.venueId)
        // Uses the stored venueId property, since this intent carries no data.
        CollectRewardIntent.SwipeCompleted -> Result.Success(CollectRewardEffect.NavigateToSuccess(venueId)).asFlow()
    }

    private suspend fun handleInit(offerId: Int, venueId: Int): Flow<Result<CollectRewardEffect>> {
        val result = getOfferDetailUseCase(
            GetOfferDetailUseCase.Params(offerId, venueId)
        ).suspendMap {
            val state = collectRewardMapper.mapToUi(it)
            val uiState = CollectRewardEffect.Init(
                collectionOfferCardModel = state.collectionOfferCardModel,
                venueName = state.venueName,
                date = state.date,
                time = state.time,
                timer = state.timer,
                checked = state.checked
            )
            uiState
        }.asFlow()

        // Runs on every Init whatever the fetch result, since nothing checks it first; startTimer
        // only launches into viewModelScope and returns at once.
        startTimer()

        return result
    }

    // Counts down from 300 seconds, one tick per second; navigates on when it reaches zero
    private suspend fun startTimer() {
        flow {
            // Indexes 0 to 300 give 301 values, 300 down to 0, each after a one-second delay, so
            // 05:00 shows after one second and zero arrives after 301 seconds.
            repeat(301) {
                delay(1000)
                emit(300 - it)
            }
        }
            .onEach {
                // At zero the navigation effect goes out before the final 00:00 tick.
                if (it == 0) {
                    dispatchEffects(CollectRewardEffect.NavigateToSuccess(venueId).asFlow())
                }
                dispatchEffects(CollectRewardEffect.UpdateTimer(formatAsTime(it)).asFlow())
            }
            .launchIn(viewModelScope)
    }

    private fun formatTimePart(i: Int): String = if (i < 10) "0$i" else "$i"
    /**
     * Splits seconds into zero-padded minutes and seconds, e.g. 125 gives 2 and 5, so "02:05".
     */
    private fun formatAsTime(seconds: Int): String {
        val minutes = seconds / 60
        val secondsLeft = seconds % 60
        return "${formatTimePart(minutes)}:${formatTimePart(secondsLeft)}"
    }

    override fun initialState(): CollectRewardViewState = CollectRewardViewState()
}
