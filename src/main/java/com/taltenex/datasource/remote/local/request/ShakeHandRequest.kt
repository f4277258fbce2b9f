/*
 * Calls the shakeHand endpoint of LocalApi and converts the response into an UpdateLocalDataEntity
 * with the injected mapper, so callers receive a Result of the entity instead of the raw response.
 */
package com.taltenex.datasource.remote.local.request

import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.data.entity.UpdateLocalDataEntity
import com.taltenex.datasource.remote.local.api.LocalApi
import com.taltenex.datasource.remote.local.mapper.ShakeHandResponseMapper
import javax.inject.Inject

class ShakeHandRequest @Inject constructor(
    private val localApi: LocalApi,
    private val shakeHandResponseMapper: ShakeHandResponseMapper,
) {
    /**
     * Being an operator invoke, it is called like a function, for example shakeHandRequest(), and
     * each call makes one shakeHand request.
     */
    suspend operator fun invoke(): Result<UpdateLocalDataEntity> {
        return localApi
            .shakeHand()
            .suspendMap { response ->
                shakeHandResponseMapper(response)
            }
    }
}
