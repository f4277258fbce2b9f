/*
 * Turns each effect into a view state plus an optional one-off side effect. Only UpdateLoading
 * changes the state, by copying in its isLoading flag. Every other branch returns the incoming
 * state unchanged and emits a matching side effect. Close and DisplayTipping pass their venueId
 * through to the side effect.
 */
package com.taltenex.venue.ui.success_collect_reward

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class SuccessCollectRewardReducer : Reducer<SuccessCollectRewardViewState, SuccessCollectRewardEffect, SuccessCollectRewardSideEffect>() {

    /**
     * Because this when is an expression with no else branch, a new effect subtype will not
     * compile until it gets a branch here.
     */
    override suspend fun reduce(
        viewState: SuccessCollectRewardViewState,
        effect: SuccessCollectRewardEffect
    ): ReduceResult<SuccessCollectRewardViewState, SuccessCollectRewardSideEffect> =
        when (effect) {
            is SuccessCollectRewardEffect.Close -> ReduceResult(
                state = viewState,
                sideEffect = SuccessCollectRewardSideEffect.Close(
                    venueId = effect.venueId
                )
            )
            is SuccessCollectRewardEffect.UpdateLoading -> ReduceResult(
                state = viewState.copy(
                    isLoading = effect.isLoading
                )
            )
            SuccessCollectRewardEffect.DisplayRateTheApp -> ReduceResult(
                state = viewState,
                sideEffect = SuccessCollectRewardSideEffect.DisplayRateTheApp
            )
            is SuccessCollectRewardEffect.DisplayTipping -> ReduceResult(
                state = viewState,
                sideEffect = SuccessCollectRewardSideEffect.NavigateToTipping(
                    venueId = effect.venueId
                )
            )
            // The names differ across the mapping: the DisplayUnableToClaim effect surfaces as the
            // DisplayUnableToUpdateClaims side effect.
            SuccessCollectRewardEffect.DisplayUnableToClaim -> ReduceResult(
                state = viewState,
                sideEffect = SuccessCollectRewardSideEffect.DisplayUnableToUpdateClaims
            )
            SuccessCollectRewardEffect.NavigateToSendFeedback -> ReduceResult(
                state = viewState,
                sideEffect = SuccessCollectRewardSideEffect.NavigateToSendFeedback
            )
        }
}
