/*
 * Implements LocalRepository by handing each call to one collaborator. Tokens, the two locations
 * and the tutorial flag go to localCache, and the local data refresh goes to localRemote, with its
 * result converted by updateLocalDataMapper. The class keeps no state of its own, so every stored
 * value read back is whatever localCache returns at that moment. The setters for the Firebase
 * token, both locations and the tutorial flag return nothing. The token getters and setUserToken
 * pass localCache's Result back unchanged.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.core.extension.map
import com.taltenex.core.models.Location
import com.taltenex.data.mapper.UpdateLocalDataMapper
import com.taltenex.data.repository.local_repository.LocalCache
import com.taltenex.data.repository.local_repository.LocalRemote
import com.taltenex.domain.model.UpdateLocalData
import com.taltenex.domain.repositories.LocalRepository
import javax.inject.Inject

class LocalRepositoryImpl @Inject constructor(
    private val localRemote: LocalRemote,
    private val localCache: LocalCache,
    private val updateLocalDataMapper: UpdateLocalDataMapper,
) : LocalRepository {
    /**
     * Unlike setUserToken, this returns no Result, so the caller gets no outcome for the write.
     */
    override suspend fun setFirebaseToken(token: String) {
        localCache.setFirebaseToken(token)
    }

    override suspend fun getFirebaseToken(): Result<String> {
        return localCache.getFireBaseToken()
    }

    override suspend fun setUserToken(token: String): Result<Unit> {
        return localCache.setUserToken(token)
    }

    override suspend fun getUserToken(): Result<String> {
        return localCache.getUserToken()
    }

    /**
     * Only reads from the remote and converts the entity through map; this method writes nothing
     * to localCache.
     */
    override suspend fun updateLocalData(): Result<UpdateLocalData> {
        return localRemote.updateLocalData().map {
            updateLocalDataMapper.mapFromEntity(it)
        }
    }

    override suspend fun setSelectedLanguage(language: String): Result<String> {
        TODO("Not yet implemented")
    }

    override suspend fun getSelectedLanguage(): Result<String> {
        TODO("Not yet implemented")
    }

    /**
     * Reads from a different cache call than getSetLocation, so the two locations can differ.
     */
    override suspend fun getDeviceLocation(): Location {
        return localCache.getDeviceLocation()
    }

    override suspend fun setDeviceLocation(location: Location) {
        localCache.setDeviceLocation(location)
    }

    /**
     * Stored separately from the device location.
     */
    override suspend fun getSetLocation(): Location {
        return localCache.getSetLocation()
    }

    /**
     * Returns the Unit that localCache gives back, which is the same as returning nothing.
     */
    override suspend fun updateSetLocation(location: Location) {
        return localCache.updateSetLocation(location)
    }

    override suspend fun getShouldShowTutorial(): Boolean {
        return localCache.getShouldShowTutorial()
    }

    override suspend fun setShouldShowTutorial(shouldShow: Boolean) {
        localCache.setShouldShowTutorial(shouldShow)
    }
}
