/*
 * Implements LocalRemote by handing the local-data update to the injected ShakeHandRequest and
 * returning its Result unchanged.
 */
package com.taltenex.datasource.remote.local.datasource

import com.taltenex.base.Result
import com.taltenex.data.entity.UpdateLocalDataEntity
import com.taltenex.data.repository.local_repository.LocalRemote
import com.taltenex.datasource.remote.local.request.ShakeHandRequest
import javax.inject.Inject

class LocalRemoteDataSource @Inject constructor(
    private val shakeHandRequest: ShakeHandRequest,
) : LocalRemote {
    /**
     * Each call invokes the request again; nothing is cached here.
     */
    override suspend fun updateLocalData(): Result<UpdateLocalDataEntity> = shakeHandRequest()
}
