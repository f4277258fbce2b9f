/*
 * Stores and streams the selected language code in a Preferences DataStore tied to the application
 * context. getLanguage maps the store's data flow to the value under LANGUAGE_KEY, and setLanguage
 * writes that key inside an edit transaction. Read failures of type IOException are logged and
 * replaced by empty preferences, so collectors see null instead of an error. Any other exception
 * is rethrown.
 */
package com.taltenex.cache.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.taltenex.data.repository.language_repository.SettingsCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Singleton
class SettingsCacheDataSource @Inject constructor(
        @ApplicationContext private val context: Context,
) : SettingsCache {


    /**
     * The delegate creates the store lazily on first access, under the file name
     * LANGUAGE_DATA_STORE_NAME. Because it is a member extension, it can only be reached inside
     * this class.
     */
    private val Context.languageDataStore by preferencesDataStore(
            name = LANGUAGE_DATA_STORE_NAME,
    )

    /**
     * languageDataStore is an extension property specific to Context class
     * therefore it should be used inside this class scope only
     * */
    @JvmName("languageDataStoreOf")
    private fun getLanguageDataStore(context: Context): DataStore<Preferences> {
        return context.languageDataStore
    }

    override fun getLanguage(): Flow<String?> {
        // Emits null both when no language was ever saved and after an IOException while reading.
        return getLanguageDataStore(context).data.catchException().map { preferences ->
            preferences[LANGUAGE_KEY]
        }
    }

    override suspend fun setLanguage(languageCode: String) {
        // edit applies the change atomically and suspends until the write completes.
        getLanguageDataStore(context).edit {
            it[LANGUAGE_KEY] = languageCode
        }
    }

    private fun Flow<Preferences>.catchException(): Flow<Preferences> {
        // catch only handles errors thrown upstream by the data flow. Emitting emptyPreferences
        // keeps the flow alive with a missing key, while other exceptions still reach the
        // collector.
        return catch { exception ->
            if (exception is IOException) {
                exception.printStackTrace()
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
    }
    companion object {

        private const val LANGUAGE_DATA_STORE_NAME = "EMBARGO_LANGUAGE_DATA_STORE"

        /**
         * Shared key for reads and writes, with module-wide visibility.
         */
        internal val LANGUAGE_KEY = stringPreferencesKey("LANGUAGE")

    }

}
