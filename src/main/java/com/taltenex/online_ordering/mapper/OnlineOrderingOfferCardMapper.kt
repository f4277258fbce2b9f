/*
 * Builds an online ordering reward card from a pair whose first element is the reward and whose
 * second is the offer.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.Offer
import com.taltenex.domain.model.Reward
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.mapper.Mapper

import javax.inject.Inject

class OnlineOrderingOfferCardMapper @Inject constructor() :
    Mapper<Pair<Reward, Offer>, OfferCardModel.OnlineOrderingReward> {

    override fun mapToUi(type: Pair<Reward, Offer>): OfferCardModel.OnlineOrderingReward {
        // Every field except the reward id comes from the offer. The two zero arguments are
        // constant for every card.
        return OfferCardModel.OnlineOrderingReward(
            0,
            type.second.id,
            type.second.loyaltySchemeID,
            type.second.image,
            // Falls back to the offer description when no online ordering name is set
            type.second.takeIf { it.onlineOrderingOfferName.isNotEmpty() }?.onlineOrderingOfferName
                ?: type.second.description,
            0,
            type.first.id,
        )
    }
}
