/*
 * Wraps a venue id in the SpecialOffersBody request for that venue's special offers, keeping no
 * state.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.datasource.remote.online_ordering.request_body.SpecialOffersBody
import javax.inject.Inject

class SpecialOfferBodyMapper @Inject constructor() {

    operator fun invoke(
        venueId: Int
    ): SpecialOffersBody {

        return SpecialOffersBody(
            venueId
        )
    }

}
