/*
 * Maps a special-offer entity to OnlineOrderingSpecialOffer by copying id, description and
 * orderType.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingSpecialOfferEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingSpecialOffer
import javax.inject.Inject

class OnlineOrderingSpecialOfferMapper @Inject constructor() :
    Mapper<OnlineOrderingSpecialOfferEntity, OnlineOrderingSpecialOffer> {
    /**
     * The arguments are positional, so their order must match the domain constructor's parameter
     * order.
     */
    override fun invoke(type: OnlineOrderingSpecialOfferEntity) = OnlineOrderingSpecialOffer(
        type.id,
        type.description,
        type.orderType
    )
}
