package com.taltenex.stamp_popup.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

/**
 * Preview for stamp popup
 */
internal val stampPopupDialogPreview: @Composable BoxScope.() -> Unit = {
    StampsPopupDialog(
        viewState = StampsPopupViewState(
            loyaltyCards = listOf(
                LoyaltyCardModel.Filled(
                    listOf(
                        PointCircleType.Tick,
                        PointCircleType.Tick,
                        PointCircleType.Tick,
                        PointCircleType.Tick,
                    ),
                    "#324478",
                    "#324478",
                    "#324478",
                    "#021346",
                    0,
                    true,
                    "",
                    "#783F32",
                    "",
                    "",
                    "#460202",
                    LoyaltyCardModel.TopAction.ADD,
                    LoyaltyCardModel.TopHeader.Rewards(0),
                )
            ),
            cardNumber = 3,
            offerCardModel = OfferCardModel.ActiveReward(
                venueId = 0,
                offerId = 0,
                loyaltyId = 0,
                offerImage = "",
                offerName = "",
                uses = 0,
                rewardId = 0,
            ),
            title = "",
        ),
    ) {}
}
