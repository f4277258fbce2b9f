/*
 * Turns the current menu state plus freshly loaded rewards, offers and categories into the menu
 * state the screen should show next. HasMenu, Loading and NoValidItems are all re-evaluated from
 * the categories list: an empty list yields NoValidItems, and a non-empty one yields a new HasMenu
 * carrying every supplied list and the header index map. MenusUnavailable and NoMenu pass through
 * unchanged, so the supplied data is ignored for them.
 */
package com.taltenex.online_ordering.ui.menu.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingSpecialOffer
import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.online_ordering.ui.menu.MenuState
import com.taltenex.ui_common.component.molecule.OfferCardModel
import javax.inject.Inject

class MenuStateMapper @Inject constructor() {

    operator fun invoke(
        type: Params
    ): MenuState {
        // The when is used as an expression with no else branch, so a new MenuState subtype forces
        // a matching branch here.
        return when (val menuState = type.menuState) {
            is MenuState.HasMenu -> {
                if (type.categories.isEmpty()) {
                    MenuState.NoValidItems
                } else {
                    MenuState.HasMenu(
                        rewards = type.rewards,
                        specialOffers = type.specialOffers,
                        categories = type.categories,
                        menuHeaderIndexes = type.menuHeaderIndexes
                    )
                }
            }

            // Loading is resolved the same way as HasMenu: for example, three supplied categories
            // give a HasMenu holding those three.
            MenuState.Loading -> {
                if (type.categories.isEmpty()) {
                    MenuState.NoValidItems
                } else {
                    MenuState.HasMenu(
                        rewards = type.rewards,
                        specialOffers = type.specialOffers,
                        categories = type.categories,
                        menuHeaderIndexes = type.menuHeaderIndexes
                    )
                }
            }

            is MenuState.MenusUnavailable -> {
                // The incoming state object is returned as it is, keeping whatever data it already
                // carries.
                type.menuState
            }

            MenuState.NoMenu -> {
                type.menuState
            }

            MenuState.NoValidItems -> {
                if (type.categories.isEmpty()) {
                    MenuState.NoValidItems
                } else {
                    MenuState.HasMenu(
                        rewards = type.rewards,
                        specialOffers = type.specialOffers,
                        categories = type.categories,
                        menuHeaderIndexes = type.menuHeaderIndexes
                    )
                }
            }
        }
    }

    /**
     * categories and menuHeaderIndexes default to empty, so a caller that omits them drives every
     * re-evaluated state to NoValidItems.
     */
    data class Params(
        val menuState: MenuState,
        val rewards: List<OfferCardModel.OnlineOrderingReward>,
        val specialOffers: List<OnlineOrderingSpecialOffer>,
        val categories: List<MenuCategory> = emptyList(),
        val menuHeaderIndexes: Map<Int, Int> = mutableMapOf(),
    )
}
