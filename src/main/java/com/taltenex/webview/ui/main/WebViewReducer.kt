/*
 * Maps each web view effect to a new state and an optional side effect. Init copies the URL into
 * state. OnBackClicked leaves state unchanged and emits OnNavigateBack, which the screen turns
 * into navigation.
 */
package com.taltenex.webview.ui.main

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class WebViewReducer : Reducer<WebViewViewState, WebViewEffect, WebViewSideEffect>() {
    override suspend fun reduce(
        state: WebViewViewState,
        effect: WebViewEffect
    ): ReduceResult<WebViewViewState, WebViewSideEffect> {

        // The when is an expression over a sealed class, so it must be exhaustive; any new effect
        // needs a branch here.
        return when (effect) {
            is WebViewEffect.Init -> {
                ReduceResult(
                    state = state.copy(url = effect.url)
                )
            }

            WebViewEffect.OnBackClicked -> {
                ReduceResult(
                    state = state,
                    sideEffect = WebViewSideEffect.OnNavigateBack
                )
            }
        }
    }
}
