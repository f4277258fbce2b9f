/*
 * Maps languages-screen intents to effects for LanguagesReducer. Init reads the stored language
 * and falls back to the passed locale code. A click saves the language and selects it, and back
 * press forwards an effect. Nothing is dispatched in init, so the selection keeps its initial
 * state until the screen sends Init.
 */
package com.taltenex.settings.ui.languages

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.requireData
import com.taltenex.domain.use_cases.GetLanguageUseCase
import com.taltenex.settings.domain.usecase.SetLanguageUseCase
import com.taltenex.ui_common.extension.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class LanguagesViewModel @Inject constructor(
    private val setLanguageUseCase: SetLanguageUseCase,
    private val getLanguageUseCase: GetLanguageUseCase
) : BaseViewModel<LanguagesViewState, LanguagesIntent, LanguagesEffect, LanguagesSideEffect>(
    LanguagesReducer()
) {

    override suspend fun handleIntent(intent: LanguagesIntent): Flow<Result<LanguagesEffect>> =
        when (intent) {
            is LanguagesIntent.Init -> handleInit(intent.currentLocale)
            is LanguagesIntent.LanguagesClicked -> handleLanguageClicked(intent.language)
            LanguagesIntent.OnBackPressed -> Result.Success(LanguagesEffect.OnBackPressed).asFlow()
        }

    private suspend fun handleInit(currentLocale: String): Flow<Result<LanguagesEffect>> {
        // Each emission of the use case's flow is mapped, so every new stored value yields another
        // selection effect.
        return getLanguageUseCase(Unit).map {
            // When requireData gives null, the locale code is kept only if it is "pl" or "de". Any
            // other code, such as "fr", becomes "en".
            val currentLanguage: String = it.requireData() ?: when (currentLocale) {
                Language.POLSKIE.language -> Language.POLSKIE.language
                Language.GERMAN.language -> Language.GERMAN.language
                else -> Language.ENGLISH.language
            }

            Result.Success(LanguagesEffect.UpdateSelectedLanguages(selectedLanguage = currentLanguage))
        }
    }

    private suspend fun handleLanguageClicked(language: Language): Flow<Result<LanguagesEffect.UpdateSelectedLanguages>> {
        // The code is saved before the effect is built, and the selection is set to the clicked
        // code whatever the use case returns.
        setLanguageUseCase(language.language)
        return Result.Success(LanguagesEffect.UpdateSelectedLanguages(language.language)).asFlow()
    }

    override fun initialState(): LanguagesViewState = LanguagesViewState()
}
