/*
 * Builds the collect-reward screen state from an offer detail result. The offer card takes the
 * offer image, the offer description and the scheme logo. The venue name is copied over, and the
 * date and time come from the current clock.
 */
package com.taltenex.venue.mapper

import com.taltenex.ui_common.component.molecule.CollectionOfferCardModel
import com.taltenex.ui_common.extension.toFormattedDateWithMonthName
import com.taltenex.ui_common.extension.toFormattedTime
import com.taltenex.venue.domain.usecase.GetOfferDetailUseCase
import com.taltenex.venue.ui.collect_reward.CollectRewardViewState
import javax.inject.Inject

class CollectRewardMapper @Inject constructor() :
    Mapper<GetOfferDetailUseCase.OfferDetailResult, CollectRewardViewState> {

    /**
     * Date and time each read the clock when mapToUi runs, not when the offer was fetched. The
     * timer text always starts at 05:00 and checked always starts false.
     */
    override fun mapToUi(type: GetOfferDetailUseCase.OfferDetailResult): CollectRewardViewState =
        CollectRewardViewState(
            collectionOfferCardModel = CollectionOfferCardModel(
                offerImage = type.offer.image,
                offerName = type.offer.description,
                loyaltyLogo = type.loyaltyScheme.logo
            ),
            venueName = type.venue.name,
            date = System.currentTimeMillis().toFormattedDateWithMonthName(),
            time = System.currentTimeMillis().toFormattedTime(),
            timer = "05:00",
            checked = false
        )
}
