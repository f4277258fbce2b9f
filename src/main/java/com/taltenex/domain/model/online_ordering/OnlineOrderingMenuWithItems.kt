/*
 * Pairs one menu with the list of its menu items.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingMenuWithItems(
    val onlineOrderingMenuEntity: OnlineOrderingMenu,
    val onlineOrderingMenuItemEntities: List<OnlineOrderingMenuItem>
)
