/*
 * Intents for the languages screen. Init carries a locale code that is used only when no language
 * is stored.
 */
package com.taltenex.settings.ui.languages

import com.taltenex.base.pattern.Intent

sealed class  LanguagesIntent: Intent {
    data class Init(val currentLocale: String): LanguagesIntent()
    class LanguagesClicked(val language: Language): LanguagesIntent()
    object OnBackPressed : LanguagesIntent()
}
