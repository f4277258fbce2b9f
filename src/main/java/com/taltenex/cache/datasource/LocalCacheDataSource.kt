/*
 * Keeps app settings and session values in one DataStore record wrapped in Result, and serves them
 * through the LocalCache contract. Each setter runs updateData, reads the latest record from
 * dataStore.data, and copies it with only its own fields changed, so all other fields carry over.
 * Getters read the first emitted record. String getters return the mapped Result as it is, while
 * the location and tutorial getters unwrap it with dataOrNull and fall back to fixed defaults.
 */
package com.taltenex.cache.datasource

import androidx.datastore.core.DataStore
import com.taltenex.base.Result
import com.taltenex.cache.datastore_models.LocalSerializable
import com.taltenex.cache.ext.getDeviceLocation
import com.taltenex.cache.ext.getSetLocation
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.map
import com.taltenex.core.models.Location
import com.taltenex.data.repository.local_repository.LocalCache
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import timber.log.Timber

class LocalCacheDataSource @Inject constructor(
    private val dataStore: DataStore<Result<LocalSerializable>>
) : LocalCache {

    // Each update re-reads the current stored value and maps the copy over it.
    override suspend fun setMinAndroidVersion(version: Int) {
        dataStore.updateData { _ ->
            dataStore.data.first().map { t -> t.copy(
                minAndroidVersion = version
            ) }
        }
    }

    override suspend fun setPreferredAndroidVersion(version: Int) {
        dataStore.updateData { _ ->
            dataStore.data.first().map { t -> t.copy(
                preferredAndroidVersion = version
            ) }
        }
    }

    override suspend fun getUserToken(): Result<String> {
        // No default is substituted here, unlike the location and tutorial getters; whatever the
        // Result map yields goes straight to the caller.
        return dataStore.data.first().map { it.token }
    }

    override suspend fun setUserToken(token: String): Result<Unit> {
        // The record that updateData returns is mapped to Unit, so callers get the outcome of the
        // write without receiving the stored record.
        return dataStore.updateData { _ ->
            dataStore.data.first().map { t ->
                t.copy(
                    token = token
                )
            }
        }.map {  }
    }

    override suspend fun setApiKey(key: String) {
        dataStore.updateData { _ ->
            dataStore.data.first().map { t ->
                t.copy(apiKey = key)
            }
        }
    }

    override suspend fun getApiKey(): Result<String>{
        return  dataStore.data.first().map { it.apiKey }
    }

    override suspend fun setSource(source: String) {
        dataStore.updateData { _ ->
            dataStore.data.first().map { t ->
                t.copy(source = source)
            }
        }
    }

    override suspend fun getSource(): Result<String>{
        return  dataStore.data.first().map { it.source }
    }

    override suspend fun setFirebaseToken(token: String) {
        dataStore.updateData { _ ->
            dataStore.data.first().map { t ->
                t.copy(firebaseToken = token)
            }
        }
    }

    override suspend fun getFireBaseToken(): Result<String> {
        return  dataStore.data.first().map { it.firebaseToken }
    }

    override suspend fun getDeviceLocation(): Location {
        // When dataOrNull yields null, a default-constructed Location is returned instead of an
        // error.
        return dataStore.data.first().dataOrNull()?.getDeviceLocation() ?: Location()
    }

    override suspend fun setDeviceLocation(location: Location) {
        // Only latitude and longitude are stored, so any provider on the given Location is not
        // written by this setter.
        dataStore.updateData { _ ->
            dataStore.data.first().map { t ->
                t.copy(latitude = location.latitude, longitude = location.longitude)
            }
        }
    }

    override suspend fun getSetLocation(): Location {
        // This fallback Location carries the provider DeviceLocation, unlike the bare default in
        // getDeviceLocation.
        return dataStore.data.first().dataOrNull()?.getSetLocation() ?: Location(
            provider = "DeviceLocation"
        )
    }

    override suspend fun updateSetLocation(location: Location) {
        Timber.d("Updating set location $location")
        // The provider of the given Location is stored as setLocationName, next to its
        // coordinates.
        dataStore.updateData { _ ->
            dataStore.data.first().map { t ->
                Timber.d("Updating set location $t")
                t.copy(
                    setLocationName = location.provider,
                    setLocationLatitude = location.latitude,
                    setLocationLongitude = location.longitude
                )
            }
        }
    }

    override suspend fun setDevMode(devMode: Boolean) {
        dataStore.updateData { _ ->
            dataStore.data.first().map { t ->
                t.copy(
                    isDevMode = devMode
                )
            }
        }
    }

    override suspend fun getShouldShowTutorial(): Boolean {
        // Falls back to true when no record can be unwrapped, so the tutorial shows unless false
        // was stored.
        return dataStore.data.first().dataOrNull()?.showTutorial  ?: true
    }

    override suspend fun setShouldShowTutorial(shouldShow: Boolean) {
        dataStore.updateData { _ ->
            dataStore.data.first().map { t ->
                t.copy(
                    showTutorial = shouldShow
                )
            }
        }
    }
}
