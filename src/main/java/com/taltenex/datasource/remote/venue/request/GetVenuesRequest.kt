/*
 * Sends the timestamp as a FilterBody to the venues endpoint, then maps each VenueResponse to a
 * VenueEntity through VenueResponseMapper, keeping the list order.
 */
package com.taltenex.datasource.remote.venue.request

import com.taltenex.base.Result
import com.taltenex.data.entity.VenueEntity
import com.taltenex.core.extension.suspendMap
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.venue.api.VenueApi
import com.taltenex.datasource.remote.venue.mapper.VenueResponseMapper
import javax.inject.Inject

class GetVenuesRequest @Inject constructor(
    private val venueApi: VenueApi,
    private val venueResponseMapper: VenueResponseMapper,
) {

    suspend operator fun invoke(uTimeStamp: String): Result<List<VenueEntity>> {
        // suspendMap applies the mapping to the list held inside the Result rather than to the
        // Result itself.
        return venueApi.getVenues(FilterBody(uTimeStamp)).suspendMap { venueList ->
            venueList.map(venueResponseMapper::invoke)
        }
    }
}
