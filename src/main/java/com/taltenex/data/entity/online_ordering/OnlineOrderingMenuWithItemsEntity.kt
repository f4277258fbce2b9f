/*
 * Pairs one menu entity with a list of its menu item entities in a single value.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingMenuWithItemsEntity(

    val onlineOrderingMenuEntity: OnlineOrderingMenuEntity,

    val onlineOrderingMenuItemEntities: List<OnlineOrderingMenuItemEntity>

)
