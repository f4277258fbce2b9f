/*
 * Pairs one menu category with its menu items; equality compares both fields.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingCategoryWithItemsEntity(
    val onlineOrderingCategoryEntity: OnlineOrderingMenuCategoryEntity,
    val onlineOrderingMenuItemEntities: List<OnlineOrderingMenuItemEntity>
)
