/*
 * Turns each MainEffect into the next MainViewState by copying the state with a single field
 * changed. It emits a side effect only when a language change actually happened.
 */
package com.taltenex.embargo.activity.intents

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import javax.inject.Inject

class MainReducer @Inject constructor() : Reducer<MainViewState, MainEffect, MainSideEffect>() {

    /**
     * The when covers every MainEffect subclass, so a new one won't compile until it is handled
     * here. LanguageChanged never updates state.language; it only may emit the side effect.
     */
    override suspend fun reduce(
        state: MainViewState,
        effect: MainEffect
    ): ReduceResult<MainViewState, MainSideEffect> = when (effect) {
        is MainEffect.Nothing -> ReduceResult(state)
        is MainEffect.UpdateRequired -> ReduceResult(state.copy(updateRequired = true))
        is MainEffect.LanguageChanged -> ReduceResult(state, if (effect.languageChanged) MainSideEffect.LanguageChanged else null)
        is MainEffect.CurrencyCodeChanged -> ReduceResult(state.copy(currencyCode = effect.currencyCode))
        is MainEffect.UpdateNotificationsCount -> ReduceResult(state.copy(notificationsCount = effect.count))
    }
}
