/*
 * Maps each credential outcome to a navigation side effect and always returns the view state
 * unchanged, so the splash screen's only reaction is to navigate.
 */
package com.taltenex.splash.ui.splash

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class SplashReducer :
    Reducer<SplashViewState, SplashEffect, SplashSideEffect>() {
    override suspend fun reduce(
        viewState: SplashViewState,
        effect: SplashEffect
    ): ReduceResult<SplashViewState, SplashSideEffect> = when (effect) {
        SplashEffect.ValidCredential -> ReduceResult(viewState, SplashSideEffect.NavigateToHome)
        SplashEffect.InvalidCredential -> ReduceResult(viewState, SplashSideEffect.NavigateToOnboarding)
    }
}
