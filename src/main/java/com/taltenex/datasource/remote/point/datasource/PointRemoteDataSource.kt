/*
 * Implements the data layer's point upload contract by handing each entity to the injected
 * request, which maps it to a body and posts it.
 */
package com.taltenex.datasource.remote.point.datasource

import com.taltenex.base.Result
import com.taltenex.data.entity.PointEntity
import com.taltenex.data.repository.point_repository.PointRemote
import com.taltenex.datasource.remote.point.request.AddPointRequest
import javax.inject.Inject

internal class PointRemoteDataSource @Inject constructor(
    private val addPointRequest: AddPointRequest
) : PointRemote {

    override suspend fun sendPoints(
        point: PointEntity
    ): Result<Unit> {
        // The request's result is passed back unchanged.
        return addPointRequest(point)
    }


}
