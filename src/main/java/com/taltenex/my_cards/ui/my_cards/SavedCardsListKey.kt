/*
 * Key function that ignores position and returns the model's id, so equal ids give equal keys.
 */
package com.taltenex.my_cards.ui.my_cards

import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel

internal object SavedCardsListKey : (Int, LoyaltyCardModel) -> Any {
    override fun invoke(position: Int, model: LoyaltyCardModel): Any = model.id
}
