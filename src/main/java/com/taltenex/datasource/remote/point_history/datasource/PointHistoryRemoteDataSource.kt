/*
 * Implements PointHistoryRemote by handing the timestamp to GetPointHistoryRequest, which builds
 * the filter, calls the API and maps each response to PointHistoryEntity.
 */
package com.taltenex.datasource.remote.point_history.datasource

import com.taltenex.base.Result
import com.taltenex.data.entity.PointHistoryEntity
import com.taltenex.data.repository.point_history_repository.PointHistoryRemote
import com.taltenex.datasource.remote.point_history.request.GetPointHistoryRequest
import javax.inject.Inject

class PointHistoryRemoteDataSource @Inject constructor(
    private val getPointHistoryRequest: GetPointHistoryRequest,
) : PointHistoryRemote {
  /**
   * Nothing is cached or changed here; the Result from the request is returned unchanged.
   */
  override suspend fun updatePointHistory(uTimeStamp: String): Result<List<PointHistoryEntity>> {
    return getPointHistoryRequest(uTimeStamp)
  }
}
