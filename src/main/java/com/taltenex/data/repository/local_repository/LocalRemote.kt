/*
 * Fetches an update for locally stored data from a remote source, wrapped in Result.
 */
package com.taltenex.data.repository.local_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.UpdateLocalDataEntity

interface LocalRemote {

    suspend fun updateLocalData(): Result<UpdateLocalDataEntity>

}
