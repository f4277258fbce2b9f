/*
 * Implements VenueRemote by handing the timestamp straight to GetVenuesRequest, which fetches and
 * maps the venues; its Result is returned unchanged.
 */
package com.taltenex.datasource.remote.venue.datasource

import com.taltenex.base.Result
import com.taltenex.data.entity.VenueEntity
import com.taltenex.data.repository.venue_repository.VenueRemote
import com.taltenex.datasource.remote.venue.request.GetVenuesRequest
import javax.inject.Inject

class VenueRemoteDataSource @Inject constructor(private val getVenuesRequest: GetVenuesRequest) : VenueRemote {

    override suspend fun updateVenues(uTimeStamp: String): Result<List<VenueEntity>> {
        return getVenuesRequest(uTimeStamp)
    }
}
