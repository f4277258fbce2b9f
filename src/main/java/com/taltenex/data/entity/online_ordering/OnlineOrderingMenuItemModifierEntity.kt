/*
 * Data record for a menu modifier group, carrying its modifier items and integer minimum and
 * maximum selection counts.
 */
package com.taltenex.data.entity.online_ordering

/**
 * Generated equality also compares the items list by content.
 */
data class OnlineOrderingMenuItemModifierEntity(

    val active: Boolean,

    val allergy: String,

    val archive: Boolean,

    val description: String,

    val id: Int,

    val items: List<OnlineOrderingModifierItemEntity>,

    val maxSelection: Int,

    val menuId: Int,

    val minSelection: Int,

    val name: String,
)
