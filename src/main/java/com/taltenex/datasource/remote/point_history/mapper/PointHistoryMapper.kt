/*
 * Converts one PointHistoryResponse from the network layer into the data layer's
 * PointHistoryEntity, and GetPointHistoryRequest applies it to each item of the API result. It
 * holds no state, so one instance can be reused.
 */
package com.taltenex.datasource.remote.point_history.mapper

import com.taltenex.data.entity.PointHistoryEntity
import com.taltenex.datasource.remote.point_history.response_body.PointHistoryResponse
import javax.inject.Inject

class PointHistoryMapper @Inject constructor() {
  /**
   * Copies fields one to one; at stays an unparsed string.
   */
  operator fun invoke(pointHistoryResponse: PointHistoryResponse): PointHistoryEntity {
    // The response already holds venueID and schemeID under their Kotlin names, so the snake_case
    // JSON keys play no part here.
    return PointHistoryEntity(
        id = pointHistoryResponse.id,
        venueID = pointHistoryResponse.venueID,
        schemeID = pointHistoryResponse.schemeID,
        point = pointHistoryResponse.point,
        type = pointHistoryResponse.type,
        at = pointHistoryResponse.at
    )
  }
}
