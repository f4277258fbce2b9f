/*
 * Effects the view model emits to the reducer. Init carries the mapped popup data.
 * TickAnimationPassed carries the index of a finished stamp animation. DismissDialog asks for the
 * popup to close.
 */
package com.taltenex.stamp_popup.ui

import com.taltenex.base.pattern.Effect
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

internal sealed class StampsPopupEffect : Effect {
    data class Init(
        val loyaltyCards: List<LoyaltyCardModel.Filled>,
        val stampsPopupCount: Int,
        val offerCardModel: OfferCardModel?,
        val positionOfReward: Int,
        val schemeLogo: String
    ) : StampsPopupEffect()

    data class TickAnimationPassed(val tickPosition: Int) : StampsPopupEffect()

    object DismissDialog : StampsPopupEffect()
}
