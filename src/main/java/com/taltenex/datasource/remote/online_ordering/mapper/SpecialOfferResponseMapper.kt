/*
 * Converts one SpecialOffersResponse into an OnlineOrderingSpecialOfferEntity. It passes id,
 * description and orderType by position, so their order must match the entity constructor's.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingSpecialOfferEntity
import com.taltenex.datasource.remote.online_ordering.response.SpecialOffersResponse
import javax.inject.Inject

class SpecialOfferResponseMapper @Inject constructor() {

    operator fun invoke(
        type: SpecialOffersResponse
    ): OnlineOrderingSpecialOfferEntity {

        return OnlineOrderingSpecialOfferEntity(

            type.id,
            type.description,
            type.orderType

        )

    }

}
