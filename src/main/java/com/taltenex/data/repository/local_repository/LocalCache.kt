/*
 * Local storage for app state: Firebase and user tokens, the tutorial flag, the source, Android
 * version limits, device and set locations, dev mode and the API key.
 */
package com.taltenex.data.repository.local_repository

import com.taltenex.base.Result
import com.taltenex.core.models.Location

interface LocalCache {
    suspend fun getFireBaseToken(): Result<String>
    suspend fun setFirebaseToken(token: String)

    suspend fun getUserToken(): Result<String>
    suspend fun setUserToken(token: String): Result<Unit>

    suspend fun setShouldShowTutorial(shouldShow: Boolean)
    suspend fun getShouldShowTutorial(): Boolean

    suspend fun getSource(): Result<String>
    suspend fun setSource(source: String)

    /**
     * Only setters are declared here for the preferred and minimum Android versions.
     */
    suspend fun setPreferredAndroidVersion(version: Int)

    suspend fun setMinAndroidVersion(version: Int)

    /**
     * Device location and set location are kept apart: setDeviceLocation writes the first and
     * updateSetLocation writes the second.
     */
    suspend fun getDeviceLocation(): Location

    suspend fun getSetLocation(): Location

    suspend fun setDeviceLocation(location: Location)

    suspend fun updateSetLocation(location: Location)

    suspend fun setDevMode(devMode: Boolean)

    suspend fun setApiKey(key: String)

    suspend fun getApiKey(): Result<String>
}
