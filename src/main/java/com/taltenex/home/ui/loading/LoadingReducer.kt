/*
 * Turns each loading effect into one side effect and returns the incoming view state unchanged.
 */
package com.taltenex.home.ui.loading

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class LoadingReducer : Reducer<LoadingViewState, LoadingEffect, LoadingSideEffect>() {

    /**
     * The when covers every subclass of the sealed LoadingEffect, so a new effect fails to compile
     * without a branch.
     */
    override suspend fun reduce(
        state: LoadingViewState,
        effect: LoadingEffect
    ): ReduceResult<LoadingViewState, LoadingSideEffect> = when (effect) {
        is LoadingEffect.Init -> ReduceResult(state, LoadingSideEffect.NavigateToMyCardsScreen)
        is LoadingEffect.LastDataIsNotValid -> ReduceResult(state, LoadingSideEffect.ShowInternetErrorDialog)
    }
}
