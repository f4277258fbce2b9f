/*
 * Sends one point to the server: the mapper turns the entity into a request body, then the API
 * posts it and its result is returned as is.
 */
package com.taltenex.datasource.remote.point.request

import com.taltenex.base.Result
import com.taltenex.data.entity.PointEntity
import com.taltenex.datasource.remote.point.api.PointApi
import com.taltenex.datasource.remote.point.mapper.AddPointBodyMapper
import javax.inject.Inject
import timber.log.Timber

internal class AddPointRequest @Inject constructor(
    private val addPointBodyMapper: AddPointBodyMapper,
    private val pointApi: PointApi,
) {

    suspend operator fun invoke(
        pointEntity: PointEntity,
    ): Result<Unit> {
        // Logs the entity's string form at debug level before the call.
        Timber.d("Adding point $pointEntity")
        return pointApi.addPoint(addPointBodyMapper(pointEntity))
    }


}
