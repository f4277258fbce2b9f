/*
 * Immutable popup state whose two computed flags compare the tick animation index with the reward
 * position and with the stamp count.
 */
package com.taltenex.stamp_popup.ui

import com.taltenex.base.pattern.State
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

data class StampsPopupViewState(
    val loyaltyCards: List<LoyaltyCardModel.Filled> = listOf(),
    val stampsPopupCount: Int = Int.MAX_VALUE,
    val currentTickAnimation: Int = 0,
    val rewardPosition: Int = Int.MAX_VALUE,
    val offerCardModel: OfferCardModel? = OfferCardModel.ActiveReward(0, 0, 0, "", "Offer name", 0, -2),
    val logo: String = ""
) : State {
    /**
     * Example: with rewardPosition 5 this becomes true once currentTickAnimation reaches 4.
     */
    val rewardPassed: Boolean
        get() = currentTickAnimation >= rewardPosition - 1
    /**
     * Also needs the tick to equal stampsPopupCount exactly, so a tick above that count makes this
     * false.
     */
    val earnedReward: Boolean
        get() = rewardPassed && currentTickAnimation == stampsPopupCount
}
