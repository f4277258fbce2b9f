/*
 * Declares suspend accessors for values kept on the device: the user token, the language, the
 * Firebase token, the tutorial flag and two separate locations. Only some of these calls wrap
 * their outcome in a Result, so callers handle failure differently for each method.
 */
package com.taltenex.domain.repositories

import com.taltenex.base.Result
import com.taltenex.core.models.Location
import com.taltenex.domain.model.UpdateLocalData

import kotlin.Unit

interface LocalRepository {
    /**
     * The token inside a successful Result can be null, unlike in getFirebaseToken.
     */
    suspend fun getUserToken(): Result<String?>
    suspend fun setUserToken(token: String): Result<Unit>
    suspend fun updateLocalData(): Result<UpdateLocalData>
    suspend fun setSelectedLanguage(language: String): Result<String>
    suspend fun getSelectedLanguage(): Result<String>

    suspend fun getFirebaseToken(): Result<String>
    suspend fun setFirebaseToken(token: String)

    suspend fun getShouldShowTutorial(): Boolean
    suspend fun setShouldShowTutorial(shouldShow: Boolean)

    suspend fun setDeviceLocation(location: Location)
    suspend fun getDeviceLocation(): Location
    suspend fun getSetLocation(): Location
    suspend fun updateSetLocation(location: Location)
}
