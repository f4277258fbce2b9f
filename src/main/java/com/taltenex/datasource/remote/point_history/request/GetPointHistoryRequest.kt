/*
 * Runs one point history fetch. FilterBodyMapper turns the timestamp into a FilterBody, the API
 * posts it, and PointHistoryMapper turns each returned PointHistoryResponse into a
 * PointHistoryEntity. PointHistoryRemoteDataSource is the caller.
 */
package com.taltenex.datasource.remote.point_history.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.PointHistoryEntity
import com.taltenex.datasource.remote.common.mapper.FilterBodyMapper
import com.taltenex.datasource.remote.point_history.api.PointHistoryApi
import com.taltenex.datasource.remote.point_history.mapper.PointHistoryMapper
import javax.inject.Inject

class GetPointHistoryRequest @Inject constructor(
    private val pointHistoryApi: PointHistoryApi,
    private val pointHistoryMapper: PointHistoryMapper,
    private val filterBodyMapper: FilterBodyMapper,
) {
  /**
   * mapList hands each PointHistoryResponse to the mapper, which yields the declared Result of a
   * PointHistoryEntity list.
   */
  suspend operator fun invoke(uTimestamp: String): Result<List<PointHistoryEntity>> =
      pointHistoryApi.getPointHistory(filterBodyMapper(uTimestamp = uTimestamp))
          .mapList { pointHistoryMapper(it) }
}
