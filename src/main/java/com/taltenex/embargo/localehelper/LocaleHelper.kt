/*
 * Builds a Context whose configuration uses the stored language, or the device's first preferred
 * language when none is stored. It also sets the JVM default Locale to that language. The stored
 * value is read with runBlocking, so callers block until the first emission arrives.
 */
package com.taltenex.embargo.localehelper

import android.content.Context
import android.content.res.Configuration

import androidx.core.os.LocaleListCompat

import com.taltenex.core.extension.requireData
import com.taltenex.domain.use_cases.GetLanguageUseCase

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class LocaleHelper @Inject constructor(
    private val getLanguageUseCase: GetLanguageUseCase
) {

    /**
     * Assigned only when getLocaleContext resolves a tag; reading it before then throws.
     */
    private lateinit var locale: String

    @Suppress("DEPRECATION")
    private fun createNewContextWithLocale(locale: String, context: Context): Context {
        val java = Locale(
            locale
        )
        // Changes the process-wide default, affecting formatting outside the returned Context too.
        Locale.setDefault(java)

        // Copies the current configuration so only the locale differs.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(java)
        return context.createConfigurationContext(configuration)
    }

    fun getLocaleContext(context: Context): Context {
        // Stored language first, falling back to the device language
        val localeFromDataStore = runBlocking {
            // firstOrNull yields null for a flow that completes without emitting, which triggers
            // the device-language fallback.
            getLanguageUseCase(Unit).firstOrNull()?.requireData()
        }
        val tag = localeFromDataStore ?: getCurrentLanguage()

        // With no tag from either source, the original context is returned unchanged.
        return tag?.let {
            locale = tag
            androidx.compose.ui.text.intl.Locale(tag)
            createNewContextWithLocale(this@LocaleHelper.locale, context)
        } ?: context
    }

    private fun getCurrentLanguage(): String? {
        // Takes the language code of the top preferred locale, or null if that entry is missing.
        return LocaleListCompat.getAdjustedDefault()[0]?.language
    }
}
