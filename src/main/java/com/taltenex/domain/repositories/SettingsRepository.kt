/*
 * Declares language settings as a suspend setter and a nullable language Flow.
 */
package com.taltenex.domain.repositories

import kotlinx.coroutines.flow.Flow

interface SettingsRepository {
    suspend fun setLanguage(languageCode: String)
    fun getLanguage(): Flow<String?>
}
