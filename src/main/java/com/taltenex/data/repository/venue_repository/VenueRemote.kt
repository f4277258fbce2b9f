/*
 * Declares one suspending remote call returning venue entities for a timestamp string, wrapped in
 * Result.
 */
package com.taltenex.data.repository.venue_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.VenueEntity

interface VenueRemote {

    suspend fun updateVenues(uTimeStamp: String): Result<List<VenueEntity>>
}
