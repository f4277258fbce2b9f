/*
 * Checks whether a stamp may be collected from a scanned device and, if so, records it. run finds
 * the venue by device ID. It then checks the venue's limit and the limit of the first active
 * loyalty scheme. Each check counts history points plus offline points that fall inside a rolling
 * window of pointPeriod seconds. A failed check returns Result.Fail with a BluetoothFailure and
 * stores nothing. On success it saves a Point with the device location, enqueues the sent-points
 * worker, and reports whether the venue should offer tipping.
 */
package com.taltenex.collect_point.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.exceptions.BluetoothFailure
import com.taltenex.core.extension.toResult
import com.taltenex.domain.enum_.PointType
import com.taltenex.domain.model.Point
import com.taltenex.domain.model.Venue
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.domain.use_cases.base.UseCase
import com.taltenex.tasks.domain.EnqueueSentPointsWorkerUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import timber.log.Timber

class CollectStampUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val venueRepository: VenueRepository,
    private val pointRepository: PointRepository,
    private val enqueueSentPointsWorkerUseCase: EnqueueSentPointsWorkerUseCase,
    private val pointHistoryRepository: PointHistoryRepository,
    private val localRepository: LocalRepository,
    private val tippingRepository: TippingRepository
) : UseCase<CollectStampUseCase.Params, Result<CollectStampUseCase.Response>>(ioDispatcher) {

    override suspend fun run(params: Params): Result<Response> {
        Timber.d("Params $params")
        // Every window and the stored point use this one timestamp, so all the checks agree on the
        // current time.
        val currentTime = System.currentTimeMillis()
        Timber.d("Device current time: $currentTime")
        val venue = venueRepository.getVenue(params.deviceID)
            ?: return Result.Fail(BluetoothFailure.UnableToFindVenue)
        Timber.d("Venue Found: $venue")

        // pointPeriod is multiplied by 1000 to compare with millisecond times, so it is counted in
        // seconds. For example, a period of 3600 reads history from the last hour.
        val venuePointHistory = pointHistoryRepository.getVenuePoints(venue.id, (currentTime - (venue.pointPeriod * 1000L)))
        val venuePoints = pointRepository.getVenuePoints(venue.id)
        val venueOfflinePoints = venuePoints
            .filter { it.time + (venue.pointPeriod * 1000) > currentTime }
        Timber.d("Venue point history: $venuePointHistory")
        Timber.d("Venue offline points: $venueOfflinePoints")
        // This fails when history plus offline points reach pointLimit. For example, a limit of 3
        // with 2 history points and 1 offline point fails. It also fails when more than 20 local
        // points are stored for the venue, whatever their age.
        if (venuePointHistory.size + venueOfflinePoints.size >= venue.pointLimit || venuePoints.size > 20)
        {
            Timber.d("Max points collected at venue.")
            return Result.Fail(BluetoothFailure.MaxPointsCollected)
        }

        // Scheme IDs are tried in the venue's listed order, and the first ID that has an active
        // scheme is used.
        val loyaltyScheme = venue.loyaltySchemeIDs.firstNotNullOfOrNull {
            loyaltySchemeRepository.getActiveScheme(it)
        }
        Timber.d("Loyalty scheme: $loyaltyScheme")
        // A venue with no active scheme gets the same failure as an unknown venue.
        loyaltyScheme ?: let {
            Timber.d("Unable to find active scheme")
            return Result.Fail(BluetoothFailure.UnableToFindVenue)
        }

        val loyaltyHistoryPoints = pointHistoryRepository.getLoyaltySchemePoints(loyaltyScheme.id, (currentTime - (loyaltyScheme.pointPeriod * 1000)))
        val loyaltyPoints = pointRepository.getLoyaltySchemePoints(loyaltyScheme.id, (currentTime - (loyaltyScheme.pointPeriod * 1000)))
        val loyaltyOfflinePoints = loyaltyPoints
            .filter {
                val endTime = it.time + (loyaltyScheme.pointPeriod * 1000)
                endTime > currentTime
            }
        Timber.d("Loyalty scheme check: LsHistorySize: ${loyaltyHistoryPoints.size},LsOfflinePointsSize:${loyaltyOfflinePoints.size},LsPointLimit: ${loyaltyScheme.pointLimit}")
        // These are the same two rules as the venue check, applied to the scheme's own period and
        // limit.
        if(loyaltyHistoryPoints.size + loyaltyOfflinePoints.size >= loyaltyScheme.pointLimit || loyaltyPoints.size > 20) {
            Timber.d("Max points collected at scheme: $loyaltyHistoryPoints, $loyaltyOfflinePoints")
            return Result.Fail(BluetoothFailure.MaxPointsCollected)
        }

        val location = localRepository.getDeviceLocation()
        val point = Point(
            uid = getUID(),
            time = currentTime,
            deviceID = params.deviceID,
            type = params.type,
            venueID = venue.id,
            loyaltySchemeID = loyaltyScheme.id,
            latitude = location.latitude,
            longitude = location.longitude
        )
        Timber.d("Adding point: $point")
        // The point is saved only after both limit checks have passed.
        pointRepository.addPoint(point)

        enqueueSentPointsWorkerUseCase()

        // 24 * 3600 * 1000 is one day in milliseconds, 86,400,000.
        val fullPointsHistory = pointHistoryRepository.getVenuePoints(venue.id, (currentTime - 24 * 3600 * 1000))
        // Tipping only applies to the first stamp at the venue within the last 24 hours
        val isVenueTipping = tippingRepository.doesStampTipping(venue.id).first() &&
                venuePoints.all { it.time <= (currentTime - 24 * 3600 * 1000) } &&
                fullPointsHistory.isEmpty()

        return Response(venue, isVenueTipping).toResult()
    }

    private fun getUID() : String{
        // Formats the current UTC time to the second as 14 digits and appends a random number from
        // 100 to 999, giving a 17-character ID.
        val df = SimpleDateFormat("ddMMyyyyHHmmss")
        df.timeZone = TimeZone.getTimeZone("UTC")
        return df.format(Date()) + (100..999).random()
    }

    data class Params(val type: PointType, val deviceID: String)
    data class Response(val venue: Venue, val doesTipping: Boolean)
}
