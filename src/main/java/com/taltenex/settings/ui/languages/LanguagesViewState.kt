/*
 * Holds the language screen state: every Language value, with English's language string
 * preselected.
 */
package com.taltenex.settings.ui.languages

import com.taltenex.base.pattern.State

data class LanguagesViewState(
    val locales: List<Language> = Language.values().toList(),
    val selectedLanguage: String = Language.ENGLISH.language
) : State
