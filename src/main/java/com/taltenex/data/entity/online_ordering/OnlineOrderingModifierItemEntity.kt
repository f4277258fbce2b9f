/*
 * Data record for one selectable modifier item, with price and tax held as Double and an integer
 * ord.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingModifierItemEntity(

    val active: Boolean,

    val allergy: String,

    val archive: Boolean,

    val description: String,

    val id: Int,

    val name: String,

    val posId: String,

    val price: Double,

    val tax: Double,

    val ord: Int
)
