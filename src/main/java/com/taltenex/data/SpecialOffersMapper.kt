/*
 * Maps a list of special offer entities to domain offers by applying the repository's per-item
 * special offer mapper, keeping order and size, so an empty list gives an empty list.
 */
package com.taltenex.data

import com.taltenex.data.entity.online_ordering.OnlineOrderingSpecialOfferEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingSpecialOffer

internal class SpecialOffersMapper(
    private val repository: OnlineOrderingRepositoryImpl
) : Function1<List<OnlineOrderingSpecialOfferEntity>, List<OnlineOrderingSpecialOffer>> {
    override fun invoke(
        specialOffers: List<OnlineOrderingSpecialOfferEntity>
    ): List<OnlineOrderingSpecialOffer> = specialOffers.map { repository.specialOfferMapper.invoke(it) }
}
