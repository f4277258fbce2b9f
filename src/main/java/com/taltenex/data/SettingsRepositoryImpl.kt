/*
 * Forwards the language setting to SettingsCache unchanged: getLanguage returns the cache's Flow
 * and setLanguage delegates the write, so collectors see changes only as the cache emits them.
 */
package com.taltenex.data

import com.taltenex.data.repository.language_repository.SettingsCache
import com.taltenex.domain.repositories.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SettingsRepositoryImpl @Inject constructor(
    private val settingsCache: SettingsCache
) : SettingsRepository {

    override fun getLanguage(): Flow<String?> {
        return settingsCache.getLanguage()
    }

    override suspend fun setLanguage(languageCode: String): Unit {
        return settingsCache.setLanguage(languageCode)
    }
}
