/*
 * Builds a contact and location summary of one venue, taken either from a given order or from the
 * currently selected venue. The venue id is resolved first and then looked up once, and a missing
 * venue comes back as a Fail result rather than a thrown exception.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.models.Location
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

class GetVenueCallDetailUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val venueRepository: VenueRepository
) : UseCase<Int, Result<GetVenueCallDetailUseCase.VenueCallDetail>>(ioDispatcher) {

    companion object {
        // Passed as params when the venue should come from the current selection instead of an order
        const val OPTIONAL_INT_VAL = -1
    }

    data class VenueCallDetail(
        val image: String,
        val name: String,
        val address: String,
        val contactNumber: String,
        val location: Location
    )

    override suspend fun run(params: Int): Result<VenueCallDetail> {
        /**
         * Any value other than OPTIONAL_INT_VAL is treated as an order id, so params 12 reads
         * order 12, while -1 reads the selected venue id instead.
         */
        val venueId = if (params != OPTIONAL_INT_VAL) {
            // first() takes a single snapshot, so the use case does not keep watching the order.
            val userOrder = onlineOrderingRepository.getOrder(params).first()
            // A missing order falls back to venue id 0, which is then looked up like any other id.
            userOrder?.venueId ?: 0
        } else {
            onlineOrderingPreferencesRepository.getSelectedVenueId().first()
        }
        val venueDetail = venueRepository.getVenue(venueId)
        return if (venueDetail != null) {

            val callDetail = VenueCallDetail(
                image = venueDetail.image.firstOrNull() ?: "",
                name = venueDetail.name,
                address = venueDetail.street,
                contactNumber = venueDetail.contactNumber,
                location = venueDetail.location
            )
            Result.Success(callDetail)

        } else {
            Result.Fail(
                error = Exception(
                    "This item couldn't be found."
                )
            )
        }
    }
}
