/*
 * Turns each effect into the next view state plus an optional one-off side effect. Loaded data and
 * timer ticks become state, while navigation leaves state untouched and is passed on as a side
 * effect instead.
 */
package com.taltenex.venue.ui.collect_reward

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class CollectRewardReducer : Reducer<CollectRewardViewState, CollectRewardEffect, CollectRewardSideEffect>() {
    override suspend fun reduce(
        state: CollectRewardViewState,
        effect: CollectRewardEffect
    ): ReduceResult<CollectRewardViewState, CollectRewardSideEffect> {
        // The when is an expression over a sealed class, so it must cover every effect; a new
        // effect subclass will not compile until it gets a branch here.
        return when (effect) {
            is CollectRewardEffect.Init -> ReduceResult(
                state = state.copy(
                    collectionOfferCardModel = effect.collectionOfferCardModel,
                    venueName = effect.venueName,
                    date = effect.date,
                    time = effect.time,
                    timer = effect.timer,
                    checked = effect.checked
                )
            )
            is CollectRewardEffect.UpdateTimer -> ReduceResult(
                state = state.copy(
                    timer = effect.timer
                )
            )
            is CollectRewardEffect.NavigateToSuccess -> ReduceResult(
                state = state,
                sideEffect = CollectRewardSideEffect.NavigateToSuccess(effect.venueId)
            )
        }
    }
}
