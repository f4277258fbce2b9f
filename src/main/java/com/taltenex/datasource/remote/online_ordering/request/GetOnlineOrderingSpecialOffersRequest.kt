/*
 * Fetches the special offers of one venue. It builds a request body from the venue id, sends it
 * with getSpecialOffers, and passes each returned element to specialOfferResponseMapper through
 * mapList to build OnlineOrderingSpecialOfferEntity values.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.online_ordering.OnlineOrderingSpecialOfferEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.SpecialOfferBodyMapper
import com.taltenex.datasource.remote.online_ordering.mapper.SpecialOfferResponseMapper

import javax.inject.Inject

class GetOnlineOrderingSpecialOffersRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val specialOfferBodyMapper: SpecialOfferBodyMapper,
    val specialOfferResponseMapper: SpecialOfferResponseMapper,
) {

    /**
     * The venue id is the only input. How the id appears in the request is decided entirely by
     * specialOfferBodyMapper.
     */
    suspend operator fun invoke(venueId: Int): Result<List<OnlineOrderingSpecialOfferEntity>> =
        onlineOrderingApi
            .getSpecialOffers(specialOfferBodyMapper(venueId))
            .mapList { specialOfferResponseMapper(it) }
}
