/*
 * A stateless singleton handler for filled loyalty cards; invoking it has no effect.
 */
package com.taltenex.venue.ui.loyalty_scheme

import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

private object LoyaltySchemeUiKtLoyaltySchemeTemplate1 : (LoyaltyCardModel.Filled) -> Unit {
    override fun invoke(it: LoyaltyCardModel.Filled) {
    }
}
