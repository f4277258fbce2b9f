/*
 * Applies an InitMenus result to the view model's cached menu data. A HasMenu state supplies
 * special offers, rewards and categories, and any other state clears all three to empty lists.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result
import com.taltenex.core.extension.map

internal suspend fun MenuViewModel.initCategoriesWithItemsResult(result: Result<MenuEffect.InitMenus>) {
    // Reorders are requested first, whatever the result holds.
    dispatchIntent(MenuIntent.InitReorders(venueId))
    result.map {
        if (it.menuState is MenuState.HasMenu) {
            specialOffers = it.menuState.specialOffers
            rewards = it.menuState.rewards
            menuCategories = it.menuState.categories
        } else {
            rewards = emptyList()
            specialOffers = emptyList()
            menuCategories = emptyList()
        }
    }
}
