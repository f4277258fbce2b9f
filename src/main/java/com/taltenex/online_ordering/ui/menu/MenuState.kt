/*
 * Enumerates the menu screen's states as a sealed hierarchy, so a `when` over MenuState can cover
 * every case without an else branch.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.domain.model.online_ordering.OnlineOrderingSpecialOffer
import com.taltenex.online_ordering.ui.component.molecule.Availability
import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.ui_common.component.molecule.OfferCardModel

sealed class MenuState {

    object Loading : MenuState()

    object NoMenu : MenuState()

    object NoValidItems : MenuState()

    data class MenusUnavailable(
        val deliveryDescription: Availability,
        val pickupDescription: Availability
    ) : MenuState()

    /**
     * Categories and header indexes default to empty, so a HasMenu can be built from rewards and
     * special offers alone; each instance gets its own new empty map by default.
     */
    data class HasMenu(
        val rewards: List<OfferCardModel.OnlineOrderingReward>,
        val specialOffers: List<OnlineOrderingSpecialOffer>,
        val categories: List<MenuCategory> = emptyList(),
        val menuHeaderIndexes: Map<Int, Int> = mutableMapOf()
    ) : MenuState()
}
