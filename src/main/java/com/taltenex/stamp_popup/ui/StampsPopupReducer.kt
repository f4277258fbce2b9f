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
                    tickPosition = 0,
                    positionOfReward = effect.positionOfReward,
                    upcomingOffer = effect.offerCardModel,
                    schemeLogo = effect.schemeLogo
                )
            )
            is StampsPopupEffect.TickAnimationPassed -> ReduceResult(state.copy(tickPosition = effect.tickPosition))
            // State is left unchanged; only the one-off side effect is produced.
            StampsPopupEffect.DismissDialog -> ReduceResult(state, StampsPopupSideEffect.DismissDialog)
        }
}
