/*
 * Pairs one OnlineOrderingMenuCategory with a list of OnlineOrderingMenuItem values.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingCategoryWithItems(
    val onlineOrderingCategory: OnlineOrderingMenuCategory,
    val onlineOrderingMenuItems: List<OnlineOrderingMenuItem>
)
