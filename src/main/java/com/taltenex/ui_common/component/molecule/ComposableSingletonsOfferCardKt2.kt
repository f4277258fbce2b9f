/*
 * Holds one fixed composable rendering OfferCard with a PromotionalReward whose ids are all -1 and
 * whose heading and venue name are long repeated strings, plus a click handler that does nothing.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOfferCardKt2 {
    val `lambda-1`: @Composable () -> Unit = {
        OfferCard(
            offerCard = OfferCardModel.PromotionalReward(
                rewardId = -1,
                promotionalOfferId = -1,
                venueId = -1,
                tncText = "",
                headingText = "Free Coffee Free Coffee Free Coffee Free Coffee Free Coffee Free Coffee",
                currentPromotionalResponses = 10,
                venueName = "venueName venueName venueName venueName venueName venueName venueName",
                venueImageUrl = "logo",
            ), onClick = {}
        )
    }

}
