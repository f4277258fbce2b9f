/*
 * Singleton function object that accepts a LoyaltyCardModel.Filled, ignores it and returns Unit.
 */
package com.taltenex.my_cards.ui.my_cards

import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

private object LoyaltyCardItemFilledCallbackSecond : (LoyaltyCardModel.Filled) -> Unit {
    override fun invoke(p1: LoyaltyCardModel.Filled) {}
}
