/*
 * Implements OfferRemote by wrapping the caller's timestamp in a FilterBody and passing it to
 * GetOffersRequest, which makes the network call and the mapping. OfferBindsModule binds this
 * class as OfferRemote.
 */
package com.taltenex.datasource.remote.offer.datasource

import com.taltenex.base.Result
import com.taltenex.data.entity.OfferEntity
import com.taltenex.data.repository.offer_repository.OfferRemote
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.offer.request.GetOffersRequest
import javax.inject.Inject

class OfferRemoteDataSource @Inject constructor(
    private val getOffersRequest: GetOffersRequest
): OfferRemote {
    override suspend fun getOffers(uTimeStamp: String): Result<List<OfferEntity>> =
        getOffersRequest.invoke(FilterBody(uTimeStamp))
}
