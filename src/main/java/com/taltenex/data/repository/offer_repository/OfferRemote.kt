/*
 * Declares one network call that fetches offers for a timestamp String, wrapped in Result.
 */
package com.taltenex.data.repository.offer_repository

import com.taltenex.base.Result
import com.taltenex.data.entity.OfferEntity

interface OfferRemote {

    suspend fun getOffers(uTimeStamp: String): Result<List<OfferEntity>>
}
