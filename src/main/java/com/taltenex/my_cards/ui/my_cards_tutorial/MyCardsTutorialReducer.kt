/*
 * Maps each tutorial effect to a result that passes the given state back unchanged, since the
 * state carries no data. DismissTutorial and NavigateToVenueList each become the side effect of
 * the same name.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class MyCardsTutorialReducer :
    Reducer<MyCardsTutorialViewState, MyCardsTutorialEffect, MyCardsTutorialSideEffect>() {

    override suspend fun reduce(
        state: MyCardsTutorialViewState,
        effect: MyCardsTutorialEffect
    ): ReduceResult<MyCardsTutorialViewState, MyCardsTutorialSideEffect> =
        when (effect) {
            MyCardsTutorialEffect.DismissTutorial -> ReduceResult(
                state,
                MyCardsTutorialSideEffect.DismissTutorial
            )
            MyCardsTutorialEffect.NavigateToVenueList -> ReduceResult(
                state,
                MyCardsTutorialSideEffect.NavigateToVenueList
            )
            // The disable use case already ran in the view model before this effect arrived, so no
            // side effect is emitted.
            MyCardsTutorialEffect.DisableTutorial -> {
                ReduceResult(state)
            }
        }
}
