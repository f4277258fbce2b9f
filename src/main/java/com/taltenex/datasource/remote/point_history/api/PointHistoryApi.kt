/*
 * Declares the Retrofit endpoint that posts a FilterBody to the point history path and returns the
 * decoded list of PointHistoryResponse items wrapped in Result.
 */
package com.taltenex.datasource.remote.point_history.api

import com.taltenex.base.Result
import com.taltenex.common_remote.api.requestbody.WrappedBody
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.point_history.response_body.PointHistoryResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface PointHistoryApi {
  /**
   * The path starts with a slash, so Retrofit resolves it against the root of the base URL's host
   * and drops any path the base URL carries.
   */
  @POST("/v2/points/user/history")
  fun getPointHistory(
      @Body @WrappedBody(innerObjectName = "filter") filterBody: FilterBody,
  ): Result<List<PointHistoryResponse>>
}
