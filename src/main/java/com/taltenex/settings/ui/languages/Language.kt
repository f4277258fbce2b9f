/*
 * Lists the three selectable languages.
 */
package com.taltenex.settings.ui.languages

import com.taltenex.settings.R
import java.util.Locale

enum class Language(val languageName:Int, val language: String, val languageAbbreviation: Int) {
    /**
     * Each entry pairs a name and an abbreviation resource with the ISO code from a Locale: "en",
     * "pl" or "de". The view model compares and saves these codes.
     */
    ENGLISH(R.string.languages_english, Locale.UK.language, R.string.languages_english_abb), POLSKIE(R.string.languages_polskie, Locale("pl","PL").language, R.string.languages_polskie_abb), GERMAN(R.string.languages_german, Locale.GERMANY.language, R.string.languages_germany_abb)
}
