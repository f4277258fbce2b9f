/*
 * Effects the reducer consumes: a back press, or the language code to select.
 */
package com.taltenex.settings.ui.languages

import com.taltenex.base.pattern.Effect

sealed class LanguagesEffect: Effect {
    object OnBackPressed : LanguagesEffect()
    class UpdateSelectedLanguages(val selectedLanguage: String): LanguagesEffect()
}
