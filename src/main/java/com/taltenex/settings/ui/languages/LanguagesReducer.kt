/*
 * Turns language effects into state and side effects. A selection update copies the code into the
 * state and emits no side effect. A back press keeps the state and emits the back-press side
 * effect.
 */
package com.taltenex.settings.ui.languages

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class LanguagesReducer : Reducer<LanguagesViewState, LanguagesEffect, LanguagesSideEffect>() {

    override suspend fun reduce(
        state: LanguagesViewState,
        effect: LanguagesEffect
    ): ReduceResult<LanguagesViewState, LanguagesSideEffect> =

        when (effect) {
            is LanguagesEffect.UpdateSelectedLanguages -> ReduceResult(
                state.copy(selectedLanguage = effect.selectedLanguage)
            )

            LanguagesEffect.OnBackPressed -> ReduceResult(
                state, LanguagesSideEffect.OnBackPressed
            )

        }
}
