/*
 * Converts between domain Points and cache entities: writes map each Point to an entity before
 * storing it in PointCache, and reads map cached entities back. sendPoints is the only path to
 * PointRemote. It sends each cached point on its own, then deletes the points that were accepted
 * or hit an embargo error, so the rest stay cached for a later call.
 */
package com.taltenex.data

import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.extension.isEmbargoApiError
import com.taltenex.core.extension.isSuccess
import com.taltenex.core.extension.requireError
import com.taltenex.data.mapper.PointEntityMapper
import com.taltenex.data.repository.point_repository.PointCache
import com.taltenex.data.repository.point_repository.PointRemote
import com.taltenex.domain.model.Point
import com.taltenex.domain.repositories.PointRepository
import kotlin.math.abs

import javax.inject.Inject

class PointRepositoryImpl @Inject constructor(
  private val pointCache: PointCache,
  private val pointRemote: PointRemote,
  private val pointEntityMapper: PointEntityMapper
) : PointRepository {

  override suspend fun addPoint(point: Point) {
    pointCache.addPoint(pointEntityMapper.mapToEntity(point))
  }

  override suspend fun addPoints(points: List<Point>) {
    pointCache.addPoints(points.map(pointEntityMapper::mapToEntity))
  }

  override suspend fun getPoints(): List<Point> =
    pointCache.getPoints()
      .map(pointEntityMapper::mapFromEntity)

  override suspend fun getVenuePoints(venueID: Int): List<Point> =
    pointCache.getVenuePoints(venueID)
      .map(pointEntityMapper::mapFromEntity)

  override suspend fun getLoyaltySchemePoints(schemeID: Int, after: Long): List<Point> =
    pointCache.getLoyaltySchemePoints(schemeID, after)
      .map(pointEntityMapper::mapFromEntity)

  override suspend fun sendPoints(): Result<Unit> {
    // Points added to the cache while this call is sending are neither sent nor deleted in this
    // pass.
    val pointsAll = pointCache.getPoints()

    // Points rejected by the API are dropped from the cache as well, so they are not resent
    val pointIDsSuccessfullySent = pointsAll
      .map { it to pointRemote.sendPoints(it) }
      .filter {
        // Any other error, including one that is not a Failure, keeps the point cached.
        it.second.isSuccess() ||
          (it.second.requireError() as? Failure)?.isEmbargoApiError() == true
      }
      .map { it.first.id }

    pointCache.deletePoints(*pointIDsSuccessfullySent.toIntArray())

    // For example, 5 cached and 3 handled gives 2 and a Fail reading "2 items couldn't be sent".
    val difference = pointsAll.size - pointIDsSuccessfullySent.size

    // An empty cache also gives 0 and therefore Success.
    return when (difference) {
      0 -> Result.Success(Unit)
      else -> Result.Fail(Exception("${abs(difference)} items couldn't be sent"))
    }
  }

  override suspend fun clearPoints() {
    pointCache.clearPoints()
  }
}
