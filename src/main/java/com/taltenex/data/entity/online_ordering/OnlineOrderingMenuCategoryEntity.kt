/*
 * Describes one menu category; ord is an Int and uTimestamp stays a String.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingMenuCategoryEntity(
    val active: Boolean,
    val description: String,
    val id: Int,
    val image: String,
    val menuId: Int,
    val name: String,
    val uTimestamp: String,
    val ord: Int
)
