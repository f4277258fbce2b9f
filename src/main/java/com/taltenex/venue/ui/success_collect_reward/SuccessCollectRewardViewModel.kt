/*
 * Turns user intents into effects for the reducer, each wrapped in a Result and emitted as a flow.
 * Most intents map straight to a single effect. ConfirmClicked runs a chain: raise loading, ask
 * whether to show the rate-the-app prompt, then check tipping for this venue. The venue id is read
 * once from the saved state and reused by every effect that needs it.
 */
package com.taltenex.venue.ui.success_collect_reward

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.isFail
import com.taltenex.core.extension.map
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.core.extension.toResult
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.venue.domain.usecase.DisplayRateTheAppUseCase
import com.taltenex.venue.domain.usecase.DoesTippingUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SuccessCollectRewardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val displayRateTheAppUseCase: DisplayRateTheAppUseCase,
    private val doesTippingUseCase: DoesTippingUseCase
) : BaseViewModel<SuccessCollectRewardViewState, SuccessCollectRewardIntent, SuccessCollectRewardEffect, SuccessCollectRewardSideEffect>(
    reducer = SuccessCollectRewardReducer()
) {

    /**
     * The argument is stored as a String, so a missing or non-numeric value falls back to 0. For
     * example, "12" gives 12 and "abc" gives 0. That 0 is still passed to the tipping lookup and
     * to Close.
     */
    val venueId: Int = savedStateHandle.get<String>("venueId")?.toIntOrNull() ?: 0

    override fun initialState(): SuccessCollectRewardViewState = SuccessCollectRewardViewState()

    override suspend fun handleIntent(intent: SuccessCollectRewardIntent): Flow<com.taltenex.base.Result<SuccessCollectRewardEffect>> =
        when (intent) {
            SuccessCollectRewardIntent.SendFeedbackClicked -> {
                Result.Success(SuccessCollectRewardEffect.NavigateToSendFeedback).asFlow()
            }
            SuccessCollectRewardIntent.CheckTipping -> {
                handleCheckTippingIntent().asFlow()
            }
            is SuccessCollectRewardIntent.ConfirmClicked -> {
                handleSuccessClickedIntent().asFlow()
            }
            is SuccessCollectRewardIntent.Close -> {
                SuccessCollectRewardEffect.Close(
                    venueId = venueId
                ).toFlowableResult()
            }
            SuccessCollectRewardIntent.UnableToUpdateClaims -> {
                SuccessCollectRewardEffect.DisplayUnableToClaim.toFlowableResult()
            }
            is SuccessCollectRewardIntent.UpdateLoading -> {
                SuccessCollectRewardEffect.UpdateLoading(
                    isLoading = intent.isLoading
                ).toFlowableResult()
            }
        }

    private suspend fun handleCheckTippingIntent(): Result<SuccessCollectRewardEffect> {
        // True sends the user to tipping for this venue, and false closes with the venue id.
        return doesTippingUseCase.invoke(venueId).map { doesTipping ->
            if (doesTipping) {
                SuccessCollectRewardEffect.DisplayTipping(
                    venueId = venueId
                )
            } else {
                SuccessCollectRewardEffect.Close(
                    venueId = venueId
                )
            }

        }
    }

    private suspend fun handleSuccessClickedIntent(): Result<SuccessCollectRewardEffect> {
        // Loading is raised by dispatching a separate intent, which goes through the reducer's
        // UpdateLoading branch, rather than being returned as this method's effect. This method
        // does not lower it again.
        dispatchIntent(SuccessCollectRewardIntent.UpdateLoading(isLoading = true))
        val result = displayRateTheAppUseCase.invoke(Unit)
        // A failed call short-circuits to the unable-to-claim effect, skipping both the prompt and
        // the tipping check.
        if (result.isFail) {
            return SuccessCollectRewardEffect.DisplayUnableToClaim.toResult()
        }

        val isRateTheApp = result.dataOrNull()

        // Only an explicit true shows the prompt. False, or no data, falls through to the tipping
        // check, which ends in either tipping or close.
        if (isRateTheApp == true) {
            return SuccessCollectRewardEffect.DisplayRateTheApp.toResult()
        }

        return handleCheckTippingIntent()
    }

}
