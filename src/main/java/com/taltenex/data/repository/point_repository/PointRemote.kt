/*
 * Declares one suspending call that sends a single point entity and reports only success or
 * failure.
 */
package com.taltenex.data.repository.point_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.PointEntity

interface PointRemote {

    suspend fun sendPoints(point: PointEntity): Result<Unit>
}
