/*
 * Fetches offers for a filter by calling OfferApi.getOffers; mapList then applies
 * OffersResponseMapper to each OfferResponse, which yields OfferEntity values in the returned
 * Result. OfferRemoteDataSource is the caller.
 */
package com.taltenex.datasource.remote.offer.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.OfferEntity
import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody
import com.taltenex.datasource.remote.offer.api.OfferApi
import com.taltenex.datasource.remote.offer.mapper.OffersResponseMapper
import javax.inject.Inject

class GetOffersRequest @Inject constructor(
        private val offerApi: OfferApi,
        private val responseMapper: OffersResponseMapper
) {
    suspend operator fun invoke(params: FilterBody): Result<List<OfferEntity>> = offerApi.getOffers(params).mapList {
        responseMapper.invoke(it)
    }
}
