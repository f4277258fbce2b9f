/*
 * Turns each popup effect into a result holding a view state and, for three of the effects, a side
 * effect. The page-type effects copy the state with a new pageType. The other effects return the
 * state unchanged and emit either DismissDialog or NavigateToOrderNow.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class OnlineOrderingVenueTutorialPopupReducer :
    Reducer<OnlineOrderingVenueTutorialPopupViewState, OnlineOrderingVenueTutorialPopupEffect, OnlineOrderingVenueTutorialPopupSideEffect>
        () {
    override suspend fun reduce(
        state: OnlineOrderingVenueTutorialPopupViewState,
        effect: OnlineOrderingVenueTutorialPopupEffect
    ): ReduceResult<OnlineOrderingVenueTutorialPopupViewState, OnlineOrderingVenueTutorialPopupSideEffect> {
        // The when is used as an expression over a sealed class, so it must cover every subtype; a
        // new effect will not compile until it gets a branch here.
        return when (effect) {
            OnlineOrderingVenueTutorialPopupEffect.DoItLaterPressed -> {
                // DoItLaterPressed and ClosePopup both dismiss the dialog and leave the state
                // unchanged.
                ReduceResult(state, OnlineOrderingVenueTutorialPopupSideEffect.DismissDialog)
            }
            is OnlineOrderingVenueTutorialPopupEffect.Init -> {
                // Only pageType changes; copy keeps every other field of the state.
                ReduceResult(state.copy(pageType = effect.pageViewType))
            }
            is OnlineOrderingVenueTutorialPopupEffect.UpdatePageType -> {
                ReduceResult(state.copy(pageType = effect.pageViewType))
            }
            OnlineOrderingVenueTutorialPopupEffect.ClosePopup -> {
                ReduceResult(state, OnlineOrderingVenueTutorialPopupSideEffect.DismissDialog)
            }
            is OnlineOrderingVenueTutorialPopupEffect.NavigateToOrderNowPage -> {
                // The schemeId passes straight through, so NavigateToOrderNowPage(7) becomes
                // NavigateToOrderNow(7).
                ReduceResult(state, OnlineOrderingVenueTutorialPopupSideEffect.NavigateToOrderNow(effect.schemeId))
            }
        }
    }
}
