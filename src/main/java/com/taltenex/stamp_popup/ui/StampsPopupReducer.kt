/*
 * Turns each popup effect into a new view state; only DismissDialog also yields a side effect, and
 * it leaves the state unchanged.
 */
package com.taltenex.stamp_popup.ui

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

internal class StampsPopupReducer : Reducer<StampsPopupViewState, StampsPopupEffect, StampsPopupSideEffect>() {
    override suspend fun reduce(state: StampsPopupViewState, effect: StampsPopupEffect): ReduceResult<StampsPopupViewState, StampsPopupSideEffect> =
        when (effect) {
            is StampsPopupEffect.Init -> ReduceResult(
                state.copy(
                    loyaltyCards = effect.loyaltyCards,
                    stampsPopupCount = effect.stampsPopupCount,
                    currentTickAnimation = 0,
                    rewardPosition = effect.positionOfReward,
                    offerCardModel = effect.offerCardModel,
                    logo = effect.schemeLogo
                )
            )
            is StampsPopupEffect.TickAnimationPassed -> ReduceResult(state.copy(currentTickAnimation = effect.tickPosition))
            // The state is passed through as is, and the dismissal reaches the UI only as a
            // one-off side effect.
            StampsPopupEffect.DismissDialog -> ReduceResult(state, StampsPopupSideEffect.DismissDialog)
        }
}
