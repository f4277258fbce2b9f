/*
 * Holds one menu category, linked to its menu through menuId.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingMenuCategory(
    val active: Boolean,
    val description: String,
    val id: Int,
    val image: String,
    val menuId: Int,
    val name: String,
    val ord: Int
)
