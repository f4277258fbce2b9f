/*
 * Stores the language code and exposes it as a Flow that may emit null.
 */
package com.taltenex.data.repository.language_repository

import kotlinx.coroutines.flow.Flow

interface SettingsCache {
    fun getLanguage(): Flow<String?>

    suspend fun setLanguage(languageCode: String)
}
