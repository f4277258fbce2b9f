/*
 * Declares one suspending remote call that takes a timestamp string and returns point-history
 * entities wrapped in Result.
 */
package com.taltenex.data.repository.point_history_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.PointHistoryEntity

interface PointHistoryRemote {

    suspend fun updatePointHistory(uTimeStamp: String): Result<List<PointHistoryEntity>>
}
